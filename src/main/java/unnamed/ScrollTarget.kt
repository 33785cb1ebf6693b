package unnamed

import kotlin.coroutines.Continuation

/** Compose foundation's ScrollableState.scroll(priority, block). */
fun interface ScrollTarget {
    fun scroll(priority: MutationPriority, block: TwoArgFunction, continuation: Continuation<*>): Any?
}
