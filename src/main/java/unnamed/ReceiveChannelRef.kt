package unnamed

import java.util.concurrent.CancellationException

/** kotlinx's ReceiveChannel as the snapshot manager's copy cancels it. */
interface ReceiveChannelRef {
    fun cancel(cause: CancellationException?)
}
