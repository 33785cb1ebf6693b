/*
 * Adapts a Compose DrawScope to the DrawingScope interface, whose calls pass offsets, sizes and
 * corner radii as longs holding two float bit patterns (x high, y low) and colours as packed
 * colour longs. Each method unpacks these into Compose's Offset, Size, CornerRadius and Color and
 * makes the matching DrawScope call, while getSize packs the scope's size the other way.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** The real DrawScope seen as the copies' DrawingScope: packed offsets and sizes unpacked into Compose's types. */
class ComposeDrawingScope(private val scope: DrawScope) : DrawingScope {
    /**
     * For example, 0x3F800000_40000000 unpacks to x 1.0 and y 2.0.
     */
    private fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())
    private fun y(packed: Long) = Float.fromBits(packed.toInt())
    private fun offset(packed: Long) = Offset(x(packed), y(packed))
    private fun size(packed: Long) = Size(x(packed), y(packed))
    private fun color(packed: Long) = Color(packed.toULong())

    /**
     * The mask keeps the height's sign-extended bits from overwriting the width in the high half.
     */
    override fun getSize(): Long = (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)

    /**
     * The colours run top to bottom as a vertical gradient, and alpha scales the whole fill.
     */
    override fun drawRect(brush: GradientBrush, topLeft: Long, size: Long, alpha: Float) =
        scope.drawRect(Brush.verticalGradient(brush.colors.map { color(it.value) }), offset(topLeft), size(size), alpha)

    override fun drawRect(color: Long, topLeft: Long, size: Long) = scope.drawRect(color(color), offset(topLeft), size(size))

    /**
     * Unlike the float packing, dstOffset and dstSize hold plain ints in each half, so
     * 0x00000010_00000020 places the image at (16, 32); the whole bitmap is scaled into that box.
     */
    override fun drawImage(image: BitmapImage, dstOffset: Long, dstSize: Long) {
        val bitmap = image.bitmap.asImageBitmap()
        scope.drawImage(bitmap, IntOffset.Zero, IntSize(bitmap.width, bitmap.height),
            IntOffset((dstOffset shr 32).toInt(), dstOffset.toInt()), IntSize((dstSize shr 32).toInt(), dstSize.toInt()))
    }

    override fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float) =
        scope.drawLine(color(color), offset(start), offset(end), strokeWidth)

    /**
     * brush.center is packed like an offset and is unpacked the same way before building the
     * radial gradient.
     */
    override fun drawRoundRect(brush: RadialBrush, topLeft: Long, size: Long, cornerRadius: Long) =
        scope.drawRoundRect(Brush.radialGradient(brush.colors.map { color(it.value) }, offset(brush.center), brush.radius),
            offset(topLeft), size(size), CornerRadius(x(cornerRadius), y(cornerRadius)))

    /**
     * Outlines rather than fills, with a stroke of style.width; a null path effect gives a solid
     * line.
     */
    override fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: StrokeSpec) =
        scope.drawRoundRect(color(color), offset(topLeft), size(size), CornerRadius(x(cornerRadius), y(cornerRadius)),
            Stroke(width = style.width, pathEffect = style.pathEffect?.effect))

    /**
     * The platform path is converted to a Compose path on each call.
     */
    override fun fillPath(path: PathHolder, color: Long) = scope.drawPath(path.path.asComposePath(), color(color))
}
