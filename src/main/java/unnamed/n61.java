package unnamed;

/** Compose's Offset, boxed: x in the high 32 bits, y in the low. */
public final class n61 {
    public final long a;

    public n61(long a) {
        this.a = a;
    }
}
