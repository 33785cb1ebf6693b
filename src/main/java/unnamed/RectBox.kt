package unnamed

/** Compose's Rect (left, top, right, bottom); GestureZoomLambda's TextContext (fields a..d) is its subclass TextContext. */
open class RectBox(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun width() = right - left
    fun height() = bottom - top
    fun centerX() = (left + right) / 2f
    fun centerY() = (top + bottom) / 2f
    fun inflate(delta: Float) = RectBox(left - delta, top - delta, right + delta, bottom + delta)

    /** True when the region overlaps this box. */
    fun matches(region: TextContext) = region.overlaps(this)
}

val RectBox.a: Float get() = left
val RectBox.b: Float get() = top
val RectBox.c: Float get() = right
val RectBox.d: Float get() = bottom
fun RectBox.e(): Float = height()
fun RectBox.f(): Float = width()
