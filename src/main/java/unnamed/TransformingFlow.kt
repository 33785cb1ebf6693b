package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** DataStore's data flow with its onCompletion block. A library copy: DataStore runs its own. */
@Suppress("UNUSED_PARAMETER")
class TransformingFlow(upstream: Flow<Any?>, block: StoreCollectorBlock) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        throw UnsupportedOperationException("A copy of DataStore's data flow; the real DataStore runs it")
}
