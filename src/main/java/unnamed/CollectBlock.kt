package unnamed

import kotlin.coroutines.Continuation

/** produceState's `flow.collect { value = it }`, called as a Function2 by hand. */
@Suppress("UNUSED_PARAMETER")
class CollectBlock(val flow: ValueFlow?, val scope: ValueProducerScope?, completion: Any?, kind: Int) : TwoArgFunction {
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        suspendWith(continuation as Continuation<*>) { flow!!.collect { scope!!.value = it } }
}
