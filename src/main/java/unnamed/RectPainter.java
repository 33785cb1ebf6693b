/*
 * Fills a RectBox on a drawing scope with one packed colour.
 */
package unnamed;

/** DrawScope.drawRect(color, rect.topLeft, rect.size). */
public final class RectPainter {
    private RectPainter() {
    }

    public static void fillRect(DrawingScope scope, RectBox rect, long color) {
        // Each long holds two float bit patterns, the first in the high 32 bits and the second in
        // the low 32; the mask keeps the low one's sign bits out of the high half.
        scope.drawRect(color, (long) Float.floatToRawIntBits(rect.left) << 32 | Float.floatToRawIntBits(rect.top) & 0xffffffffL,
                (long) Float.floatToRawIntBits(rect.width()) << 32 | Float.floatToRawIntBits(rect.height()) & 0xffffffffL);
    }
}
