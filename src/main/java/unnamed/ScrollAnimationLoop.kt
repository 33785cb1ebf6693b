package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import kotlin.math.sign

// Moves the animation state towards the target value. While the gap is at least one
// threshold step, it advances by one step and animates there; otherwise the whole gap is
// applied at once. After each pass it waits for further input to decide whether to go on.
private class ScrollAnimationLoop(
    val targetRef: Ref.FloatRef,
    val animationState: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    val pending: Ref.ObjectRef<PendingScroll>,
    val threshold: Float,
    val scrollController: ScrollController,
    val durationPx: Float,
    val logic: ScrollLogic,
) {
    suspend fun run(drag: ScrollDeltaScope) {
        // A pass runs again only when the animation or the wait for input asks for one.
        val shouldIterate = Ref.BooleanRef().apply { element = true }
        while (shouldIterate.element) {
            shouldIterate.element = false
            val anchorGap = targetRef.element - animationState.element.valueState.value.toFloat()
            // A snap request skips the stepped animation, whatever the size of the gap.
            if (pending.element.snap || anchorGap.absoluteValue < threshold) {
                // Apply the whole gap in one step.
                scrollController.dispatchDelta(drag, anchorGap)
                shouldIterate.element = scrollController.awaitMoreInput(
                    pending,
                    targetRef,
                    logic,
                    animationState,
                    50L,
                )
            } else {
                // This moves by one threshold towards the target, keeping the sign of the gap.
                val extension = anchorGap.sign * threshold
                scrollController.dispatchDelta(drag, extension)
                animationState.element = animationState.element.copy(
                    value = animationState.element.valueState.value.toFloat() + extension
                )
                // The duration follows the remaining distance and is capped at 100.
                var durationMillis = ((targetRef.element - animationState.element.valueState.value.toFloat())
                    .absoluteValue / durationPx)
                    .roundToInt()
                // Example: a remaining gap of 250 with durationPx 2 gives 125, which is capped to
                // 100.
                if (durationMillis > 100) durationMillis = 100
                val state = animationState.element
                val target = targetRef.element
                val shouldCancel = AnimationCancelCheck(
                    scrollController,
                    pending,
                    targetRef,
                    logic,
                    shouldIterate,
                    1,
                )
                // This starts at the value before the animation.
                val lastValue = Ref.FloatRef()
                lastValue.element = state.valueState.value.toFloat()
                state.animateTo(
                    target,
                    tween(durationMillis, easing = LinearEasing),
                    true,
                    AnimationStepHandler(lastValue, scrollController, drag, shouldCancel, 3),
                )
                // The wait runs only if the animation left no request for another pass. Its length
                // is 50 minus the animation time: 30 leaves 20.
                if (!shouldIterate.element) {
                    shouldIterate.element = scrollController.awaitMoreInput(
                        pending,
                        targetRef,
                        logic,
                        animationState,
                        50L - durationMillis,
                    )
                }
            }
        }
    }
}
