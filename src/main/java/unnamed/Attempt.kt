package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

/** Compose ui's AwaitPointerEventScope as the copied gesture loops call it: the current event and the next one on a pass. */
interface Attempt {
    val currentEvent: PointerEvent

    suspend fun await(pass: PointerEventPass): PointerEvent
}
