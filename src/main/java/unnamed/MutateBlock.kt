package unnamed

import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CoroutineScope

/** MutatorMutex.mutateWith(scope, priority, body). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class MutateBlock(
    val priority: MutationPriority?,
    val mutex: MutatorMutex,
    val body: Any?,
    val scope: Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? =
        mutex.mutateWith(scope, priority ?: MutationPriority.Default, body as suspend Any?.() -> Any?)
}
