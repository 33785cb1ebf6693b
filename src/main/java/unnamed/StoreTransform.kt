package unnamed

/** DataStore's takeWhile predicate of the data flow. A library copy: DataStore runs its own. */
@Suppress("UNUSED_PARAMETER")
class StoreTransform(arity: Int, completion: Any?, kind: Int)
