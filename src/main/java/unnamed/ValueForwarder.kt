package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** produceState's collector: each value becomes the state's value. */
@Suppress("UNUSED_PARAMETER")
class ValueForwarder(val scope: ValueProducerScope?, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope!!.value = value
    }
}
