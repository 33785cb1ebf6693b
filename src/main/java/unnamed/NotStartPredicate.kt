/*
 * Matches every sharing command except START, and an identity check is enough because
 * SharingCommand is an enum.
 */
package unnamed

import kotlinx.coroutines.flow.SharingCommand

/** The predicate `{ it != SharingCommand.START }`. */
@Suppress("UNUSED_PARAMETER")
class NotStartPredicate(arity: Int, completion: Any?, variant: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?) = value !== SharingCommand.START
}
