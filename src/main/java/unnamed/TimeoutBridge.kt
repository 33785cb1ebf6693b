package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** kotlinx's withTimeoutOrNull, for a caller that passes its continuation by hand. */
object TimeoutBridge {
    @Suppress("UNCHECKED_CAST")
    fun S(timeMillis: Long, block: Any?, continuation: Continuation<*>): Any? =
        suspendWith(continuation) { withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?) }
}
