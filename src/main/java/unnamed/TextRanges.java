package unnamed;

/** Compose's TextRange defaults: an empty range at 0. */
public final class TextRanges {
    public static final int defaultValue = 0;

    private TextRanges() {
    }
}
