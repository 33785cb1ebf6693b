package unnamed

/** DataStore's onCompletion block of the data flow. A library copy: DataStore runs its own. */
@Suppress("UNUSED_PARAMETER")
class StoreCollectorBlock(store: PersistentStore, completion: Any?)
