package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/** kotlinx's SharedFlow, with collect for a caller that passes its continuation by hand. */
interface SharedEventFlow : SharedFlow<Any?> {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun collect(flow: Flow<Any?>, collector: Any?, continuation: Continuation<*>): Any? =
            suspendWith(continuation) { flow.collect(collector as FlowCollector<Any?>) }
    }
}
