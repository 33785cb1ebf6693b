/*
 * Provides pointer-input loops for Compose gesture scopes. One consumes a press and its release,
 * one reports for each Initial-pass event whether it was unhandled, and one follows a held pointer
 * in PointerTrackingState until all pointers lift.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastFirstOrNull

internal suspend fun AwaitPointerEventScope.trackTap(onDown: (Offset) -> Unit) {
    val down = awaitFirstPress()
    down.consume()
    onDown(down.position)
    // A cancelled gesture returns null, so only a real up is consumed.
    val up = waitForUpOrCancellation(PointerEventPass.Main)
    up?.consume()
}

internal suspend fun AwaitPointerEventScope.observeInitialPass(onEvent: (Boolean) -> Unit) {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        onEvent(!isPointerEventHandled(event))
    }
}

internal suspend fun AwaitPointerEventScope.trackPressedPointer(state: PointerTrackingState) {
    val down = awaitFirstDown(requireUnconsumed = false)
    state.pointerId = down.id
    state.position = down.position
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val pressed = event.changes.fastFilter { it.pressed }
        // Follow the tracked pointer, or fall back to the first pressed one
        val change = pressed.fastFirstOrNull { it.id == state.pointerId } ?: pressed.firstOrNull()
        if (change != null) {
            state.pointerId = change.id
            state.position = change.position
        }
        if (pressed.isEmpty()) {
            // Resets the id before returning, so the state shows no pointer tracked.
            state.pointerId = PointerId(-1L)
            return
        }
    }
}
