package unnamed;

/** Compose's Color (a packed long), boxed. */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final int DEFAULT_INT = 0;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Color.copy(alpha = alpha): an sRGB colour keeps its alpha in 8 bits of its ARGB, any other in 10 bits from bit 6. */
    public static long withAlpha(float alpha, long color) {
        if ((color & 0x3fL) == 0L) {
            return ((color >>> 32) & 0xffffffL | (long) (int) (alpha * 255.0F + 0.5F) << 24) << 32;
        }
        return color & ~0xffc0L | (long) (int) (alpha * 1023.0F + 0.5F) << 6;
    }
}
