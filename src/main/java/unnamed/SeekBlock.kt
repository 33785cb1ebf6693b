package unnamed

import kotlinx.coroutines.CoroutineScope

/** The block SeekableTransitionState runs in its own coroutine scope: animate the state to the value. */
class SeekBlock(
    val receiver: SeekableState,
    val value: Any,
    val action: StateTransition,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = receiver.animateTo(value, action)
}
