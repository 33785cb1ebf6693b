package unnamed

/** Compose animation-core's Transition as SeekableTransitionState drives it. */
interface StateTransition {
    fun onUpdateFinished()

    fun updateTarget(value: Any)

    fun setPlayTimeNanos(nanos: Long)

    fun setResetFraction(fraction: Float)
}
