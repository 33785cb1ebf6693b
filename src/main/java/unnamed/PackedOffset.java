package unnamed;

/** Compose's Offset (x and y floats packed in a long), boxed. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
