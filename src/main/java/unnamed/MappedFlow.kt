package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/** kotlinx's flow operators: catch with a handler (variant 1) and the map of preferences to ReaderConfig (variant 5). */
@Suppress("UNCHECKED_CAST")
class MappedFlow private constructor(flow: Flow<Any?>) : Flow<Any?> by flow {
    constructor(upstream: Any?, handler: IoRetryCoroutine, variant: Int) :
        this((upstream as Flow<Any?>).catch(handler as suspend FlowCollector<Any?>.(Throwable) -> Unit))

    constructor(variant: Int, upstream: MappedFlow, loader: ReaderConfigLoader) :
        this(upstream.map { ReaderConfigLoader.readConfig(it as Preferences) })
}
