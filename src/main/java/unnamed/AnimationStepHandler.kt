package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/** Each frame of the wheel animation: scrolls by the step, stops when the scroll is not consumed or a newer delta came in. */
class AnimationStepHandler(
    val lastValue: Ref.FloatRef,
    val controller: ScrollController,
    val drag: ScrollDeltaScope,
    val shouldCancel: () -> Boolean,
    val kind: Int,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(scope: AnimationScope<Float, AnimationVector1D>) {
        val delta = scope.value - lastValue.element
        if (abs(delta) >= 0.5f) {
            if (abs(delta - controller.dispatchDelta(drag, delta)) >= 0.5f) {
                scope.cancelAnimation()
                return
            }
            lastValue.element += delta
        }
        if (shouldCancel()) scope.cancelAnimation()
    }
}
