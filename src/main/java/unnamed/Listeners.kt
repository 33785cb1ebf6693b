package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation

object Listeners {
    /** Keeps the listener registered with the owner until the caller is cancelled; never returns normally. */
    @JvmStatic
    fun awaitForever(owner: ListenerOwner, listener: Listener, continuation: Continuation<Any?>): Any? =
        suspend {
            owner.addListener(listener)
            try {
                awaitCancellation()
            } finally {
                owner.removeListener(listener)
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
