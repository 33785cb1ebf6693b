package unnamed;

import androidx.compose.animation.core.AnimationVector1D;

/** animation-core's internal AnimationVector1D.set, reached from Java under its compiled name. */
public final class VectorAccess {
    public static void set(AnimationVector1D vector, int index, float value) {
        vector.set$animation_core_release(index, value);
    }
}
