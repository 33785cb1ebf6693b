package unnamed;

/** Compose's DrawScope, with the brush rectangle drawn here. */
public interface DrawingScope {
    long getSize();

    void drawRect(GradientBrush brush, long topLeft, long size, float alpha);

    void drawRect(long color, long topLeft, long size);

    /** The whole image drawn into the destination (an IntOffset and an IntSize, packed). */
    void drawImage(BitmapImage image, long dstOffset, long dstSize);

    void drawLine(long color, long start, long end, float strokeWidth);

    void drawRoundRect(RadialBrush brush, long topLeft, long size, long cornerRadius);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, StrokeSpec style);

    void fillPath(PathHolder path, long color);

    /** drawRect(brush) with defaults: mask bit 2 top left at zero, bit 4 the rest of the size, bit 8 alpha 1. */
    static void fillRect(DrawingScope scope, GradientBrush brush, long topLeft, long size, float alpha, Object style,
            int defaults) {
        if ((defaults & 2) != 0) {
            topLeft = 0L;
        }
        if ((defaults & 4) != 0) {
            long full = scope.getSize();
            float width = Float.intBitsToFloat((int) (full >> 32)) - Float.intBitsToFloat((int) (topLeft >> 32));
            float height = Float.intBitsToFloat((int) full) - Float.intBitsToFloat((int) topLeft);
            size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        if ((defaults & 8) != 0) {
            alpha = 1.0F;
        }
        scope.drawRect(brush, topLeft, size, alpha);
    }

    /** drawImage$default as the scan screen calls it: the whole image, alpha 1, fill, into the destination. */
    static void drawImage(DrawingScope scope, BitmapImage image, long srcOffset, long dstOffset, long dstSize, float alpha,
            Object style, int blendMode, int defaults) {
        scope.drawImage(image, dstOffset, dstSize);
    }

    /** drawLine$default: the given colour, ends and width, the other parameters default. */
    static void drawLine(DrawingScope scope, long color, long start, long end, float strokeWidth, int defaults) {
        scope.drawLine(color, start, end, strokeWidth);
    }

    /** drawRoundRect$default with a brush: fill style, alpha 1. */
    static void drawRoundRectWithBrush(DrawingScope scope, RadialBrush brush, long topLeft, long size, long cornerRadius,
            Object style, int defaults) {
        scope.drawRoundRect(brush, topLeft, size, cornerRadius);
    }

    /** drawRoundRect$default with a colour and a style, alpha 1. */
    static void drawRoundRect(DrawingScope scope, long color, long topLeft, long size, long cornerRadius, StrokeSpec style,
            int defaults) {
        scope.drawRoundRect(color, topLeft, size, cornerRadius, style);
    }
}
