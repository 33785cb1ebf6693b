package unnamed

/** Compose foundation's CursorAnimationState: the cursor alpha and whether it blinks. */
abstract class BlinkState {
    abstract val alpha: Alpha

    abstract val enabled: Boolean

    fun interface Alpha {
        fun snapTo(value: Float)
    }
}
