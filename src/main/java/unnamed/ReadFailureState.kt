package unnamed

/** DataStore's ReadException state. */
class ReadFailureState(val error: Throwable) : StoreState()
