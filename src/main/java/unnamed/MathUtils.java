/*
 * Builds sets from arrays and clamps numbers into closed ranges.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

/** kotlin's setOf and coerceIn. */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Duplicates collapse and the first-seen order is kept.
     */
    public static Set setOf(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    /**
     * For example, clampInt(15, 0, 10) gives 10 and clampInt(-3, 0, 10) gives 0, while a min above
     * max throws IllegalArgumentException.
     */
    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
