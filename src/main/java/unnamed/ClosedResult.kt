package unnamed

/** kotlinx's ChannelResult.Closed, with the cause the channel closed with. */
class ClosedResult(@JvmField val cause: Throwable?) : FailedResult()
