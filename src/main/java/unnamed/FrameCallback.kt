package unnamed

/** The empty frame block of `withFrameNanos {}`: waits for one frame. */
@Suppress("UNUSED_PARAMETER")
class FrameCallback(kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}
