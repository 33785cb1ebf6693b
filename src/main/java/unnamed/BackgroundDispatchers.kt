package unnamed

import kotlinx.coroutines.Dispatchers

/** Dispatchers.IO under the name CoroutineBlock2 uses. */
object BackgroundDispatchers {
    @JvmField
    val io = Dispatchers.IO
}
