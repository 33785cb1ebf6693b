/*
 * Holds a paragraph's style settings as immutable fields, with option choices kept as ints and the
 * line height as a packed long. The constructor stores each argument as given, with no checks or
 * defaults, so callers must pass every value, including nulls for absent parts.
 */
package unnamed;

/** Compose's ParagraphStyle. */
public final class ParagraphStyleData {
    public final int textAlign;
    public final int textDirection;
    /**
     * Kept packed in one long, as Compose's TextUnit is, rather than as a float and a unit.
     */
    public final long lineHeight;
    public final TextIndentData textIndent;
    public final PlatformStyle platformStyle;
    public final LineHeightStyleData lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotionData textMotion;

    public ParagraphStyleData(int textAlign, int textDirection, long lineHeight, TextIndentData textIndent,
            PlatformStyle platformStyle, LineHeightStyleData lineHeightStyle, int lineBreak, int hyphens,
            TextMotionData textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
