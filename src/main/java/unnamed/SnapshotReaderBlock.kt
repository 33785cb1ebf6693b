package unnamed

/** snapshotFlow's block over a reader. */
@Suppress("UNUSED_PARAMETER")
class SnapshotReaderBlock(val reader: DurationScaleReader, completion: Any?)
