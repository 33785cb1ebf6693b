package unnamed;

/** Compose's TextRange, boxed: start in the high 32 bits, end in the low. */
public final class BoxedTextRange {
    public final long a;

    public BoxedTextRange(long a) {
        this.a = a;
    }

    public static int f(long range) {
        return (int) (range >> 32);
    }

    public static int e(long range) {
        return (int) range;
    }
}
