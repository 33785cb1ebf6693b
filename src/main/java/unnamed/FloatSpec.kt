package unnamed

/** Library copy: Compose's FloatAnimationSpec. */
interface FloatSpec {
    fun durationNanos(initialValue: Float, initialVelocity: Float, targetValue: Float): Long

    fun valueAt(timeNanos: Long, initialValue: Float, initialVelocity: Float, targetValue: Float): Float

    fun velocityAt(timeNanos: Long, initialValue: Float, initialVelocity: Float, targetValue: Float): Float

    fun endVelocity(initialValue: Float, initialVelocity: Float, targetValue: Float): Float
}
