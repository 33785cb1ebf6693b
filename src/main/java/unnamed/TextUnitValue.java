package unnamed;

/** Compose's TextUnit (value and unit type packed in a long), boxed. */
public final class TextUnitValue {
    public static final TextUnitKind[] KINDS = TextUnitKind.values();
    public final long packed;

    public TextUnitValue(long packed) {
        this.packed = packed;
    }
}
