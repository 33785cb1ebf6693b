package unnamed;

import android.graphics.Color;

/** Compose's Color (a packed long), boxed. */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final int DEFAULT_INT = 0;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return Color.pack(Color.red(color), Color.green(color), Color.blue(color), alpha, Color.colorSpace(color));
    }
}
