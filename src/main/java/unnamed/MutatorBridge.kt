/*
 * Runs block under the mutex at default priority, for a caller that passes its continuation
 * explicitly.
 */
package unnamed

import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.Continuation

/** Compose's MutatorMutex.mutate with the default priority. */
object MutatorBridge {
    @Suppress("UNCHECKED_CAST")
    fun a(mutex: MutatorMutex, block: Any?, continuation: Continuation<*>): Any? =
        suspendWith(continuation) { mutex.mutate(block = block as suspend () -> Any?) }
}
