package unnamed

/** DataStore's Data state: the current value. */
class DataState(val value: Any?) : StoreState()
