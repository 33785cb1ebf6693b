/*
 * Gives callers that pass a continuation kotlinx's emitAll of a channel, run through suspendWith,
 * plus a plain equality check of two nullable values.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow

/** kotlinx flow statics: emitAll of a channel, and an equality check. */
object FlowSupport {
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    fun emitAll(collector: FlowCollector<Any?>?, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<*>): Any? =
        suspendWith(continuation) {
            // With consume set, the channel goes straight to emitAll; otherwise it goes through
            // receiveAsFlow first. A null collector throws at the !!.
            if (consume) collector!!.emitAll(channel) else collector!!.emitAll(channel.receiveAsFlow())
        }
}
