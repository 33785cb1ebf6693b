package unnamed

import kotlin.coroutines.Continuation

/** A block run with its receiver scope. */
fun interface ScopedRunner {
    fun run(scope: RunScope, continuation: Continuation<*>): Any?
}
