package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/**
 * Compose's Composer, for compiled-form composables: each call goes to the real composer. The
 * restart scope's block is handed to the real scope when the composable has returned (applyScope).
 */
public final class UiComposer {
    public final Composer composer;
    public RestartScope scope;

    public UiComposer(Composer composer) {
        this.composer = composer;
    }

    public final void startRestartGroup(int key) {
        this.composer.startRestartGroup(key);
    }

    public final boolean changed(Object value) {
        return this.composer.changed(value);
    }

    /** Composer.shouldExecute of later Compose versions: run the body unless it may be skipped. */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !this.composer.getSkipping();
    }

    public final void startReplaceGroup(int key) {
        this.composer.startReplaceGroup(key);
    }

    public final void endGroup(boolean unused) {
        this.composer.endReplaceGroup();
    }

    public final void skipToGroupEnd() {
        this.composer.skipToGroupEnd();
    }

    public final RestartScope endRestartGroup() {
        ScopeUpdateScope real = this.composer.endRestartGroup();
        this.scope = real != null ? new RestartScope(real) : null;
        return this.scope;
    }

    public final void applyScope() {
        if (this.scope != null && this.scope.block != null) {
            this.scope.real.updateScope((Function2) this.scope.block);
        }
    }
}
