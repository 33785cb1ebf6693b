package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin's coerceIn for floats. */
public final class FloatClamp {
    private FloatClamp() {
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
