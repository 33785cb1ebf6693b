package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The onCompletion action `{ completed = true }`. */
@Suppress("UNUSED_PARAMETER")
class t61(val completed: jj1, completion: Any?, variant: Int) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        completed.d = true
    }
}
