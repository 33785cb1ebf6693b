/*
 * A shared collector that drops every value, for collecting a flow only for its side effects.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's NopCollector. */
object NopCollector {
    @JvmField
    val d: FlowCollector<Any?> = FlowCollector {}
}
