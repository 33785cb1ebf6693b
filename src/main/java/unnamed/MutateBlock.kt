/*
 * Runs body under the mutex with scope as its receiver, so a later mutation of equal or higher
 * priority cancels it.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.Continuation

/** The coroutineScope block of MutatorMutex.mutateWith(scope, priority, body), called as a Function2 by hand. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class MutateBlock(
    val priority: MutatePriority?,
    val mutex: MutatorMutex,
    val body: Any?,
    val scope: Any?,
    completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? =
        suspendWith(continuation as Continuation<*>) {
            // A null priority falls back to MutatePriority.Default.
            mutex.mutateWith(scope, priority ?: MutatePriority.Default, body as suspend Any?.() -> Any?)
        }
}
