package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel

/** kotlinx's BufferedChannel as the copies call it: trySend gives ChannelResult's raw holder (Unit, FailedResult or ClosedResult). */
class ChannelImpl(@JvmField val channel: Channel<Any?>) : ReceiveChannelRef {
    fun trySend(element: Any?): Any? {
        val result = channel.trySend(element)
        return when {
            result.isClosed -> ClosedResult(result.exceptionOrNull())
            result.isFailure -> FailedResult()
            else -> Unit
        }
    }

    override fun cancel(cause: CancellationException?) = channel.cancel(cause)
}
