package unnamed

/** kotlinx's helper job launched while one item is received. A library copy: kotlinx runs its own. */
@Suppress("UNUSED_PARAMETER")
class LaunchBlock(kind: Int, completion: Any?)
