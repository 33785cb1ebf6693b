package unnamed

import kotlinx.coroutines.CoroutineScope

// kotlinx's CoroutineScope under the name the settings store and the merged coroutines give it.
typealias WorkScope = CoroutineScope
