/*
 * Sets a shared boolean once the flow completes, so code holding the same reference can check it
 * afterwards.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** The onCompletion action `{ completed = true }`. */
@Suppress("UNUSED_PARAMETER")
class MarkCompleted(val completed: Ref.BooleanRef, completion: Any?, variant: Int) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    /**
     * The cause is ignored, so failure and a normal end look alike.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        completed.element = true
    }
}
