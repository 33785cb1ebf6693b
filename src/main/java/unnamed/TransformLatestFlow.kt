package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/** kotlinx's transformLatest flow (capacity, context and overflow left at their defaults). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class TransformLatestFlow(transform: Any?, flow: Flow<Any?>, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) :
    Flow<Any?> by flow.transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit)
