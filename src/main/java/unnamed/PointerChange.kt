package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** The real PointerInputChange as GestureZoomLambda reads it: c position, g previous position (packed), d pressed, a() consume. */
class PointerChange(@JvmField val change: PointerInputChange) {
    val c: Long get() = pack(change.position)
    val g: Long get() = pack(change.previousPosition)
    val d: Boolean get() = change.pressed

    fun a() = change.consume()

    companion object {
        fun pack(offset: Offset): Long = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
    }
}
