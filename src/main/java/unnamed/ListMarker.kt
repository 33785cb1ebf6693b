package unnamed

/** DataStore's migration cleanup entry. A library copy: DataStore runs its own. */
@Suppress("UNUSED_PARAMETER")
class ListMarker(kind: Int, completion: Any?)
