package unnamed;

import androidx.compose.animation.ExitTransition;

/** Compose animation's ExitTransition. */
public final class ExitSpec {
    public static final ExitSpec NONE = new ExitSpec(ExitTransition.Companion.getNone());
    public final ExitTransition transition;

    public ExitSpec(ExitTransition transition) {
        this.transition = transition;
    }
}
