package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's NopCollector. */
object l51 {
    @JvmField
    val d: FlowCollector<Any?> = FlowCollector {}
}
