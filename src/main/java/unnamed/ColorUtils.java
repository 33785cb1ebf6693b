/*
 * Converts between 32-bit ARGB ints and Compose's packed 64-bit colour longs.
 */
package unnamed;

import android.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

/** Compose's Color(int) and Color.toArgb() on packed colours. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * The ARGB lands in the high 32 bits as sRGB, so 0xFFFF0000 becomes 0xFFFF0000_00000000.
     */
    public static long fromArgb(int argb) {
        return ColorKt.Color(argb);
    }

    public static int toArgb(long color) {
        return Color.toArgb(color);
    }
}
