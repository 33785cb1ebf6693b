/*
 * Rounds a float to the nearest Int with Kotlin's roundToInt, which throws on NaN.
 */
package unnamed;

import kotlin.math.MathKt;

/** kotlin's roundToInt. */
public final class Rounding {
    private Rounding() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
