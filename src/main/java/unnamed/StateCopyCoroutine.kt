@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs build on the given state, then marks the result frozen before handing it back.
 */
internal suspend fun copyStateAndMark(
    state: MutablePreferences,
    build: suspend (MutablePreferences) -> MutablePreferences,
): MutablePreferences {
    val updated = build(state)
    // Freeze the returned state so it can no longer be mutated
    updated.frozen.delegate.set(true)
    return updated
}

internal suspend fun copyStateMap(
    state: MutablePreferences,
    mutate: suspend (MutablePreferences) -> Unit,
): MutablePreferences {
    // Mutate works on a fresh copy of the map, so the source state is left unchanged.
    val map = state.asMap().toMutableMap()
    val copy = MutablePreferences(map, false)
    mutate(copy)
    return copy
}

internal suspend fun runInScope(
    scope: CoroutineScope,
    block: suspend (CoroutineScope) -> Unit,
) {
    block(scope)
}

/** DataStore's edit: the update that applies the transform to a mutable copy of the preferences (variant 1). */
@Suppress("UNCHECKED_CAST")
class StateCopyCoroutine(transform: ConfigTransformCoroutine, completion: Continuation<Any?>?, variant: Int) :
    Function2<Any?, Continuation<Any?>, Any?> by suspendBody({ prefs ->
        copyStateMap(prefs as MutablePreferences, transform as suspend (MutablePreferences) -> Unit)
    })
