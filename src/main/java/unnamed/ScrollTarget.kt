/*
 * A scroll entry point that takes a priority and a block, with the continuation passed by hand.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation

/** Compose foundation's ScrollableState.scroll(priority, block). */
fun interface ScrollTarget {
    fun scroll(priority: MutatePriority, block: TwoArgFunction, continuation: Continuation<*>): Any?
}
