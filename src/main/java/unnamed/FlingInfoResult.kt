package unnamed

/** Library copy: AndroidFlingSpline.FlingResult. */
interface FlingInfoResult {
    val distanceCoefficient: Float
    val velocityCoefficient: Float
}
