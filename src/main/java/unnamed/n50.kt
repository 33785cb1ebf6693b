package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlin's EmptyCoroutineContext. */
object n50 {
    @JvmField
    val d: CoroutineContext = EmptyCoroutineContext
}
