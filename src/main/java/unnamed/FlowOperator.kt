package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** DataStore's data-flow operators (onStart, takeWhile, dropWhile). A library copy: DataStore runs its own. */
@Suppress("UNUSED_PARAMETER")
class FlowOperator(kind: Int, first: Any?, second: Any?) : Flow<Any?> {
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, first, second)

    override suspend fun collect(collector: FlowCollector<Any?>) =
        throw UnsupportedOperationException("A copy of DataStore's data flow; the real DataStore runs it")
}
