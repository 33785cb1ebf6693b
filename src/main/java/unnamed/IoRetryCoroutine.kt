@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitEmptyOnIoError(flow: FlowCollector<MutablePreferences>, error: Throwable) {
    // Only IOException becomes a MutablePreferences(true) emission, and other errors propagate.
    if (error is IOException) {
        flow.emit(MutablePreferences(startFrozen = true))
    } else {
        throw error
    }
}

/** The catch handler of the settings flow, as a suspend lambda (FlowCollector, Throwable). */
class IoRetryCoroutine(arity: Int, completion: Continuation<Any?>?) :
    Function3<Any?, Any?, Continuation<Any?>, Any?> by catchBody({ collector, error -> emitEmptyOnIoError(collector, error) })

@Suppress("UNCHECKED_CAST")
private fun catchBody(block: suspend (FlowCollector<MutablePreferences>, Throwable) -> Unit) =
    block as Function3<Any?, Any?, Continuation<Any?>, Any?>
