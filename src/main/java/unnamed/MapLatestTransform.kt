package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** collectLatest's mapLatest transform: emits the action's result for each value. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class MapLatestTransform(val action: Function2<Any?, Any?, Any?>, completion: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) =
        collector.emit((action as suspend (Any?) -> Any?)(value))
}
