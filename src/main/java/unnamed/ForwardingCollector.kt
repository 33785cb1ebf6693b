package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A FlowCollector that hands each value on to the downstream collector. */
class ForwardingCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    @Suppress("UNUSED_PARAMETER")
    constructor(target: FlowCollector<Any?>, kind: Int) : this(target)

    override suspend fun emit(value: Any?) = downstream.emit(value)
}
