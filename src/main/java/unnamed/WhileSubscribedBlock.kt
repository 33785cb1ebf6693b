package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** kotlinx's SharingStarted.WhileSubscribed command block. A library copy: kotlinx runs its own. */
@Suppress("UNUSED_PARAMETER")
class WhileSubscribedBlock(started: SharingStarted, completion: Any?)
