package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/**
 * Runs build on the given state, then marks the result frozen before handing it back.
 */
internal suspend fun copyStateAndMark(
    state: CopyState,
    build: suspend (CopyState) -> CopyState,
): CopyState {
    val updated = build(state)
    // Freeze the returned state so it can no longer be mutated
    (updated.frozen.delegate as AtomicBoolean).set(true)
    return updated
}

internal suspend fun copyStateMap(
    state: CopyState,
    mutate: suspend (CopyState) -> Unit,
): CopyState {
    // Mutate works on a fresh copy of the map, so the source state is left unchanged.
    val map = state.asMap().toMutableMap()
    val copy = CopyState(map, false)
    mutate(copy)
    return copy
}

internal suspend fun runInScope(
    scope: CoroutineScope,
    block: suspend (CoroutineScope) -> Unit,
) {
    block(scope)
}
