/*
 * Three shared StateSaver constants, each wrapping a ValueConverter chosen by variant number: 9
 * for platform style, 10 for line break and 11 for text motion.
 */
package unnamed;

/** Compose ui-text's Android savers, restored by ValueConverter. */
public final class PlatformSavers {
    public static final StateSaver PLATFORM_STYLE_SAVER = new StateSaver(new ValueConverter(9));
    public static final StateSaver LINE_BREAK_SAVER = new StateSaver(new ValueConverter(10));
    public static final StateSaver TEXT_MOTION_SAVER = new StateSaver(new ValueConverter(11));

    private PlatformSavers() {
    }
}
