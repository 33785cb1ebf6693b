package unnamed

/** snapshotFlow's block over a reader. */
@Suppress("UNUSED_PARAMETER")
class km(val reader: w7, completion: Any?)
