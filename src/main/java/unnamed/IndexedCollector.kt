package unnamed

/** Compose's interaction collectors (collectIs...AsState, the indication node). A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class IndexedCollector(kind: Int, first: Any?, second: Any?)
