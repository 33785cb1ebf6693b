package unnamed;

/** Compose's DrawScope, with the brush rectangle drawn here. */
public interface DrawingScope {
    long getSize();

    void drawRect(GradientBrush brush, long topLeft, long size, float alpha);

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
}
