package unnamed;

import androidx.compose.animation.core.AnimationVector1D;

/** Compose animation-core's VectorizedAnimationSpec of a seeking animation. */
public interface AnimSpec {
    /** getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity). */
    Object velocityAt(long playTimeNanos, AnimationVector1D initialValue, AnimationVector1D targetValue, AnimationVector1D initialVelocity);
}
