package unnamed

import androidx.datastore.core.DataStore
import kotlin.coroutines.Continuation

/** The settings store's update with the caller's continuation, for the hand-written state machines (CoroutineBlock cases 18, 22). */
@Suppress("UNCHECKED_CAST")
fun StoreWrapper.update(transform: Any?, continuation: Continuation<*>): Any? =
    suspendWith(continuation) { (this as DataStore<Any?>).updateData(transform as suspend (Any?) -> Any?) }
