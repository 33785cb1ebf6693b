package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

/** kotlinx's onCompletion flow. */
class OnCompletionFlow(upstream: Flow<Any?>, action: MarkCompleted) : Flow<Any?> by upstream.onCompletion(action)
