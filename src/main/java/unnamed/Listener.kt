package unnamed

/** A listener CoroutineBlock case 17 keeps registered while it waits. */
interface Listener
