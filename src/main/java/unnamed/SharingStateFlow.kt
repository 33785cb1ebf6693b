package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx's MutableStateFlow as the sharing copy uses it: its subscription count (g) and compareAndSet (i). */
class SharingStateFlow(private val flow: MutableStateFlow<Any?>) : FlowCollector<Any?> by flow {
    fun g(): Flow<Any?> = flow.subscriptionCount

    fun i(expect: Any?, update: Any?) = flow.compareAndSet(expect, update)
}
