package unnamed

/** Hands the frame time on to the callback. */
@Suppress("UNUSED_PARAMETER")
class FrameCallbackAdapter(val callback: (Long) -> Unit, kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = callback(frameTimeNanos)
}
