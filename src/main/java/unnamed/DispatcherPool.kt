package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx's IO dispatcher. */
object DispatcherPool {
    val background: CoroutineDispatcher = Dispatchers.IO

    /**
     * io reads background, so both names give the one IO dispatcher.
     */
    val io: CoroutineDispatcher get() = background
}
