package unnamed

/** DataStore's UnInitialized state. */
class UninitializedState : StoreState()
