package unnamed

/** Library copy: Compose's FlingCalculator. */
interface FlingMath {
    val friction: Float
    val physicalCoefficient: Float

    fun splineDeceleration(velocity: Float): Double

    fun flingInfo(velocity: Float): FlingInfo
}
