package unnamed

import kotlinx.coroutines.CoroutineScope

/** DataStore's DataStoreImpl as its data flow and updateData read it. */
abstract class PersistentStore {
    abstract val scope: CoroutineScope
    abstract val stateHolder: StateHolder
    abstract val actor: ChannelWorker

    /** DataStoreInMemoryCache. */
    abstract class StateHolder {
        abstract val stateFlow: Any?

        abstract fun current(): Any?
    }
}
