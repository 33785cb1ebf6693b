package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/** Compose's ScopeUpdateScope: block is what recomposition runs again (UiComposer.applyScope). */
public final class RestartScope {
    public final ScopeUpdateScope real;
    public TwoArgFunction block;

    public RestartScope(ScopeUpdateScope real) {
        this.real = real;
    }
}
