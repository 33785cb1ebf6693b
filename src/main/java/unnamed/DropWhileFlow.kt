package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile

/** kotlinx's dropWhile flow. */
@Suppress("UNUSED_PARAMETER")
class DropWhileFlow(upstream: Flow<Any?>, predicate: NotStartPredicate, variant: Int) : Flow<Any?> by upstream.dropWhile(predicate)
