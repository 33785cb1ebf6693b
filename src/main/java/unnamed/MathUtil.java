/*
 * Rounds a float to the nearest int, so 2.5f gives 3.
 */
package unnamed;

import kotlin.math.MathKt;

/** kotlin.math's roundToInt. */
public final class MathUtil {
    private MathUtil() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
