package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin's coerceIn. */
public final class iu1 {
    private iu1() {
    }

    public static long n(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float l(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
