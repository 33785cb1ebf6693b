/*
 * Provides one shared point with both coordinates NaN, meaning no value has been given.
 */
package unnamed;

/** Compose foundation's UnspecifiedAnimationVector2D. */
public final class PointDefaults {
    public static final FloatPoint UNSPECIFIED = new FloatPoint(Float.NaN, Float.NaN);

    private PointDefaults() {
    }
}
