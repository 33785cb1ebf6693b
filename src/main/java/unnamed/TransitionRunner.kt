package unnamed

import kotlin.coroutines.Continuation

/** A block run with one argument, for a caller that passes its continuation by hand. */
fun interface TransitionRunner {
    fun run(argument: Any?, continuation: Continuation<*>): Any?
}
