package unnamed;

import kotlin.math.MathKt;

/** kotlin's Float.roundToLong. */
public final class iy0 {
    private iy0() {
    }

    public static long I(float value) {
        return MathKt.roundToLong(value);
    }
}
