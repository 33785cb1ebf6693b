package unnamed

/** DataStore's Final state: the store is closed. */
class FinalState : StoreState()
