package unnamed

/** Compose foundation's legacy text-input adapter: the request of the running session. */
abstract class SessionHolder {
    abstract var currentSession: Any?
}
