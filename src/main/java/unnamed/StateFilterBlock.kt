package unnamed

/** DataStore's dropWhile predicate of the data flow. A library copy: DataStore runs its own. */
@Suppress("UNUSED_PARAMETER")
class StateFilterBlock(state: Any?, completion: Any?, kind: Int)
