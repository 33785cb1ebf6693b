/*
 * Rounds a double to the nearest long, and NaN throws IllegalArgumentException.
 */
package unnamed

import kotlin.math.roundToLong

/** kotlin.math's Double.roundToLong. */
object MathHelpers {
    fun roundToLong(value: Double): Long = value.roundToLong()
}
