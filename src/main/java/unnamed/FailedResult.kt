package unnamed

/** kotlinx's ChannelResult.Failed. */
open class FailedResult
