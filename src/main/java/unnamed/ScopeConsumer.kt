package unnamed

import kotlin.coroutines.Continuation

/** A block run with its receiver scope. */
fun interface ScopeConsumer {
    fun consume(scope: ConsumerScope, continuation: Continuation<*>): Any?
}
