package unnamed;

import androidx.compose.animation.EnterTransition;

/** Compose animation's EnterTransition. */
public final class EnterSpec {
    public static final EnterSpec NONE = new EnterSpec(EnterTransition.Companion.getNone());
    public final EnterTransition transition;

    public EnterSpec(EnterTransition transition) {
        this.transition = transition;
    }
}
