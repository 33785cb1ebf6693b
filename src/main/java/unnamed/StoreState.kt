package unnamed

/** DataStore's State: the cached data, or why there is none. */
abstract class StoreState
