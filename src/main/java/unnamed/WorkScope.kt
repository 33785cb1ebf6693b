package unnamed

import kotlinx.coroutines.CoroutineScope

/** kotlinx's CoroutineScope. */
interface WorkScope : CoroutineScope
