package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

/** kotlinx's onCompletion flow. */
class ha0(upstream: Flow<Any?>, action: t61) : Flow<Any?> by upstream.onCompletion(action)
