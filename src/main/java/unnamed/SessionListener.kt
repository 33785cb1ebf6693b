/*
 * Routes Compose's pointer-input callbacks to shorter names: each event goes to onEvent with its
 * bounds packed into one Long, and a cancel goes to detach.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/** Compose ui's PointerInputModifierNode with onPointerEvent named onEvent (bounds packed) and onCancelPointerInput named detach. */
interface SessionListener : PointerInputModifierNode {
    fun onEvent(snapshot: PointerEvent, phase: PointerEventPass, time: Long)

    fun detach()

    /**
     * Width fills the high 32 bits and height the low 32, so a 100×40 bound becomes (100 shl 32)
     * or 40.
     */
    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        onEvent(pointerEvent, pass, (bounds.width.toLong() shl 32) or (bounds.height.toLong() and 0xffffffffL))

    override fun onCancelPointerInput() = detach()
}
