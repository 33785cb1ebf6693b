package unnamed

import kotlin.coroutines.Continuation

/** A block run with its receiver scope. */
fun interface ScopedAction {
    fun perform(scope: ActionScope, continuation: Continuation<*>): Any?
}
