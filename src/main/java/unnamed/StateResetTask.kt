package unnamed

import kotlinx.coroutines.coroutineScope

// Two updates of a seekable state: one runs its block in a coroutine scope, the other snaps
// the state to the value. Both end by notifying the transition.
private class StateResetTask(
    val receiver: SeekableState,
    val value: Any,
    val action: StateTransition,
) {
    // Runs the block in its own coroutine scope, then notifies the transition.
    suspend fun runReset() {
        val block = SeekBlock(receiver, value, action, null)
        coroutineScope(block)
        action.onUpdateFinished()
    }

    // Snaps to the value: resets timing and fraction, marks how the value relates to the
    // known values, and animates only when the value is a new one.
    suspend fun runSet() {
        receiver.endAnimations()
        val previousTarget = receiver.currentValue
        // Long.MIN_VALUE clears the last frame time, so the next frame starts timing afresh.
        receiver.lastFrameNanos = Long.MIN_VALUE
        receiver.setFraction(0.0f)
        val resetFraction: Float
        // The settled value is checked first. A value equal to both the settled and the current
        // target gets -4.
        if (value == receiver.settledValue.value) {
            resetFraction = -4.0f
        } else if (value == previousTarget.value) {
            resetFraction = -5.0f
        } else {
            resetFraction = -3.0f
        }

        action.updateTarget(value)
        action.setPlayTimeNanos(0L)

        previousTarget.value = value
        receiver.setFraction(0.0f)
        receiver.onValueChanged(value)
        action.setResetFraction(resetFraction)
        // Only a value that is neither settled nor current starts an animation.
        if (resetFraction == -3.0f) {
            receiver.animateToCurrent()
        }
        action.onUpdateFinished()
    }
}
