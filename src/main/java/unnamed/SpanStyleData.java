/*
 * Holds a text span's style values as plain public fields, one per constructor argument except the
 * last. Color and background are packed Color values, and fontSize and letterSpacing are packed
 * TextUnit values, each a single long.
 */
package unnamed;

/** Compose's SpanStyle; the last argument is the defaults mask of the parameters not passed (platform and draw style, left null). */
public final class SpanStyleData {
    public final long color;
    public final long fontSize;
    public final FontWeightData fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final Object fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShiftData baselineShift;
    public final GeometricTransform textGeometricTransform;
    public final LocaleListData localeList;
    public final long background;
    public final TextDecorationData textDecoration;
    public final ShadowData shadow;

    /**
     * The defaults mask is accepted but never read: every field is stored exactly as passed, so a
     * caller setting a mask bit must still pass the value it wants, null included.
     */
    public SpanStyleData(long color, long fontSize, FontWeightData fontWeight, FontStyleValue fontStyle,
            FontSynthesisValue fontSynthesis, Object fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineShiftData baselineShift, GeometricTransform textGeometricTransform, LocaleListData localeList,
            long background, TextDecorationData textDecoration, ShadowData shadow, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
    }
}
