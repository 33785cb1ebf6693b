package unnamed

import kotlinx.coroutines.CoroutineScope

/** repeatOnLifecycle's inner block: runs the caller's block in the scope. */
@Suppress("UNUSED_PARAMETER")
class RepeatOnLifecycleBlock(val block: suspend CoroutineScope.() -> Unit, completion: Any?, variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block(scope)
}
