/*
 * Holds one immutable boolean flag of a paragraph's platform-specific style.
 */
package unnamed;

/** Compose's PlatformParagraphStyle (its includeFontPadding). */
public final class PlatformStyle {
    public final boolean value;

    public PlatformStyle(boolean value) {
        this.value = value;
    }
}
