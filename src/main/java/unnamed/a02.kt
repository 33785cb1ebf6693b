package unnamed

/** kotlinx's SharingStarted.WhileSubscribed command block. A library copy: kotlinx runs its own. */
@Suppress("UNUSED_PARAMETER")
class a02(started: b02, completion: Any?)
