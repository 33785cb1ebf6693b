/*
 * Turns either an existing Flow or a suspend emitter block into one Flow, chosen by mode; the
 * suppression allows use of the library-internal SafeCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

private class FlowWrapper(
    private val source: Any,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Mode 0 expects an Flow<Any?>; any other mode expects a suspend block that takes the
        // collector as its receiver.
        if (mode == 0) {
            (source as Flow<Any?>).collect(ForwardingCollector(collector))
        } else {
            val safeCollector = SafeCollector(collector, currentCoroutineContext())
            try {
                @Suppress("UNCHECKED_CAST")
                (source as suspend FlowCollector<Any?>.() -> Unit)(safeCollector)
            } finally {
                // This sits in finally so the intercepted continuation is released even when the
                // block throws.
                safeCollector.releaseIntercepted()
            }
        }
    }
}
