package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/** produceState's `flow.collect { value = it }`, called as a Function2 by hand. */
@Suppress("UNUSED_PARAMETER")
class CollectBlock(val flow: Flow<Any?>?, val scope: ProduceStateScope<Any?>?, completion: Any?, kind: Int) : TwoArgFunction {
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        suspendWith(continuation as Continuation<*>) { flow!!.collect { scope!!.value = it } }
}
