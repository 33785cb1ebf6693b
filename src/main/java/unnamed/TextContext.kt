package unnamed

/** A region drawn on the scan screen (frame pixels for a selection, view pixels while it is drawn). */
class TextContext(left: Float, top: Float, right: Float, bottom: Float) : RectBox(left, top, right, bottom) {
    /** True when the box overlaps this region. */
    fun overlaps(box: RectBox) = box.left < right && box.right > left && box.top < bottom && box.bottom > top
}
