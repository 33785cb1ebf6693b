package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

/** produceState's collector: each value becomes the state's value. */
@Suppress("UNUSED_PARAMETER")
class ValueForwarder(val scope: ProduceStateScope<Any?>?, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope!!.value = value
    }
}
