/*
 * Holds Compose's text-motion settings: a linearity code, and whether glyphs may sit at subpixel
 * positions.
 */
package unnamed;

/** Compose's TextMotion. */
public final class TextMotionData {
    public final int linearity;
    public final boolean subpixelTextPositioning;

    public TextMotionData(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }
}
