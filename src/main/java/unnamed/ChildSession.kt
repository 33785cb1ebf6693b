/*
 * Wraps a SuspendingPointerInputModifierNode around the handler and forwards pointer events,
 * handler resets and cancellation to it; the two keys are only stored.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/** Compose ui's SuspendingPointerInputModifierNode running the handler; the keys are kept as given. */
class ChildSession(val key1: Any?, val key2: Any?, handler: SessionHandler) {
    val node = SuspendingPointerInputModifierNode(handler)

    /**
     * time carries a packed size, width in the high 32 bits and height in the low, so
     * 0x00000064_000000C8 gives 100 by 200.
     */
    fun onEvent(snapshot: PointerEvent, phase: PointerEventPass, time: Long) =
        node.onPointerEvent(snapshot, phase, IntSize((time shr 32).toInt(), time.toInt()))

    fun refresh() = node.resetPointerInputHandler()

    fun detach() = node.onCancelPointerInput()
}
