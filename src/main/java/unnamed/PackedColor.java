/*
 * Holds Compose colours as packed longs: a boxed value, fixed colours built with Color(Int), which
 * reads each int as ARGB, and withAlpha, which hands its arguments to ColorValue.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Compose's Color: the packed long, boxed, and its constants. */
public final class PackedColor {
    public static final int INIT_MARKER = 0;
    public static final long BOUNDS = ColorKt.Color(0xFF0000FF);
    public static final long SCRIM = ColorKt.Color(0xFF000000);
    /**
     * The alpha byte is zero here, so this end of the gradient is fully transparent.
     */
    public static final long GRADIENT_END = ColorKt.Color(0x00000000);
    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
