package unnamed

import kotlinx.coroutines.Dispatchers

/** kotlinx's Dispatchers. */
object DispatcherRegistry {
    /**
     * The kotlinx Dispatchers object, from which callers pick Main, Default or IO.
     */
    val primary: Dispatchers = Dispatchers
}
