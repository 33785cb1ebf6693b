package unnamed

/** snapshotFlow's body over a reader. */
@Suppress("UNUSED_PARAMETER")
class SnapshotFlowBlock(val reader: () -> Any?, completion: Any?)
