package unnamed

import kotlin.math.ln

/** Library copy: FlingCalculator's deceleration rate. */
object FlingConstants {
    @JvmField
    val decelerationRate: Double = ln(0.78) / ln(0.9)
}
