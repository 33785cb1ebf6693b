package unnamed

import kotlin.coroutines.CoroutineContext

/** DataStore's Message.Update: a transform, its ack, the state it was read from and the caller's context. */
class UpdateMessage(
    @JvmField val transform: TwoArgFunction?,
    @JvmField val ack: DeferredResult,
    @JvmField val lastState: Any?,
    @JvmField val callerContext: CoroutineContext,
)
