package unnamed;

/** Compose's Offset, boxed: x in the high 32 bits, y in the low. */
public final class BoxedOffset {
    public final long a;

    public BoxedOffset(long a) {
        this.a = a;
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** getDistance. */
    public static float d(long offset) {
        return (float) Math.sqrt(x(offset) * x(offset) + y(offset) * y(offset));
    }

    /** minus. */
    public static long e(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    /** plus. */
    public static long f(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }

    /** div(count): the sum over count points gives their mean. */
    public static long b(int count, long sum) {
        return pack(x(sum) / count, y(sum) / count);
    }

    /** equals. */
    public static boolean c(long first, long second) {
        return first == second;
    }
}
