package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State

/** produceState's collector of a snapshot source. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class ProducerCollector(scope: ProduceStateScope<Any?>?, source: State<Any?>?, state: MutableState<Any?>?, kind: Int)
