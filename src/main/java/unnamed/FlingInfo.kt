package unnamed

/** Library copy: Compose's FlingCalculator.FlingInfo. */
interface FlingInfo {
    val initialVelocity: Float
    val distance: Float
    val duration: Long
}
