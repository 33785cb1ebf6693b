package unnamed

/** Where the frame sits on the scan view: frame pixels times [scale], moved by the offset. */
class ViewportTransform(@JvmField val scale: Float, @JvmField val offsetX: Float, @JvmField val offsetY: Float) : FrameMapping {
    fun mapX(x: Float) = x * scale + offsetX
    fun mapY(y: Float) = y * scale + offsetY
    fun mapRect(rect: RectBox) = RectBox(mapX(rect.left), mapY(rect.top), mapX(rect.right), mapY(rect.bottom))

    override fun d() = scale
    override fun e(x: Float) = (x - offsetX) / scale
    override fun f(y: Float) = (y - offsetY) / scale
}
