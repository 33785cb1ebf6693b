/*
 * Reads the main-thread dispatcher from Dispatchers on each access; nothing is cached here.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx's main dispatcher. */
object MainDispatcherLoader {
    val dispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
}
