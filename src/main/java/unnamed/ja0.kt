package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile

/** kotlinx's dropWhile flow. */
@Suppress("UNUSED_PARAMETER")
class ja0(upstream: Flow<Any?>, predicate: rw, variant: Int) : Flow<Any?> by upstream.dropWhile(predicate)
