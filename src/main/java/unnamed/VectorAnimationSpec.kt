/*
 * Describes a vector animation from its initial value, initial velocity and target: its duration,
 * and its value and velocity at a given time.
 */
package unnamed

/** Library copy: Compose's VectorizedAnimationSpec. */
interface VectorAnimationSpec {
    /**
     * All times are in nanoseconds from the animation's start.
     */
    fun durationNanos(initialValue: AnimVector, initialVelocity: AnimVector, targetValue: AnimVector): Long

    fun valueAt(timeNanos: Long, initialValue: AnimVector, initialVelocity: AnimVector, targetValue: AnimVector): AnimVector

    fun velocityAt(timeNanos: Long, initialValue: AnimVector, initialVelocity: AnimVector, targetValue: AnimVector): AnimVector

    fun endVelocity(initialValue: AnimVector, initialVelocity: AnimVector, targetValue: AnimVector): AnimVector
}
