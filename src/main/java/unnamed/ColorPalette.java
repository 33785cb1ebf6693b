package unnamed;

/** The ColorSchemeKeyTokens constants under another name. */
public final class ColorPalette {
    public static final ColorSource primary = ColorSource.primary;

    private ColorPalette() {
    }
}
