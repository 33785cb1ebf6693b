/*
 * Holds one shared saver for each text-styling type, all built once when the class loads. The
 * first seven wrap a ValueConverter built with its own number. The rest wrap the lambda from
 * notRecovered, which always throws UnsupportedOperationException naming the type.
 */
package unnamed;

/**
 * Compose ui-text's Savers. The restore functions copied in ValueConverter are joined here; the others are
 * not in the recovered code (the real Compose savers do that work) and fail when called.
 */
public final class Savers {
    /**
     * The ValueConverter numbers run from 2 through 8, one for each saver, with none used twice.
     */
    public static final StateSaver ANNOTATION_RANGE_SAVER = new StateSaver(new ValueConverter(3));
    public static final StateSaver PARAGRAPH_STYLE_SAVER = new StateSaver(new ValueConverter(7));
    public static final StateSaver SPAN_STYLE_SAVER = new StateSaver(new ValueConverter(8));
    public static final StateSaver VERBATIM_ANNOTATION_SAVER = new StateSaver(new ValueConverter(4));
    public static final StateSaver URL_ANNOTATION_SAVER = new StateSaver(new ValueConverter(5));
    public static final StateSaver CLICKABLE_LINK_SAVER = new StateSaver(new ValueConverter(6));
    public static final StateSaver LINE_HEIGHT_STYLE_SAVER = new StateSaver(new ValueConverter(2));
    /**
     * From here down, no saver has a converter: each restore goes through notRecovered's throwing
     * lambda.
     */
    public static final StateSaver URL_LINK_SAVER = new StateSaver(notRecovered("LinkAnnotation.Url"));
    public static final StateSaver LINK_STYLES_SAVER = new StateSaver(notRecovered("TextLinkStyles"));
    public static final StateSaver TEXT_INDENT_SAVER = new StateSaver(notRecovered("TextIndent"));
    public static final StateSaver FONT_WEIGHT_SAVER = new StateSaver(notRecovered("FontWeight"));
    public static final StateSaver BASELINE_SHIFT_SAVER = new StateSaver(notRecovered("BaselineShift"));
    public static final StateSaver GEOMETRIC_TRANSFORM_SAVER = new StateSaver(notRecovered("TextGeometricTransform"));
    public static final StateSaver LOCALE_LIST_SAVER = new StateSaver(notRecovered("LocaleList"));
    public static final StateSaver TEXT_DECORATION_SAVER = new StateSaver(notRecovered("TextDecoration"));
    public static final StateSaver SHADOW_SAVER = new StateSaver(notRecovered("Shadow"));
    /**
     * A ValueSaver rather than a StateSaver, but it gets the same throwing lambda.
     */
    public static final ValueSaver TEXT_UNIT_SAVER = new ValueSaver(notRecovered("TextUnit"));

    /**
     * Private so that the class serves only as a holder of static savers.
     */
    private Savers() {
    }

    /**
     * The returned lambda ignores its argument and always throws, so any caller must expect an
     * UnsupportedOperationException whose message names the type.
     */
    static UnaryFunction notRecovered(String type) {
        return saved -> {
            throw new UnsupportedOperationException("The " + type + " restore is not part of the recovered code");
        };
    }
}
