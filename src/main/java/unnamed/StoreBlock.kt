package unnamed

/** DataStore's blocks run in the store's scope (read state, initial read). A library copy: DataStore runs its own. */
@Suppress("UNUSED_PARAMETER")
class StoreBlock(store: PersistentStore, completion: Any?, kind: Int) : TwoArgFunction {
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("A copy of DataStore's internals; the real DataStore runs it")
}
