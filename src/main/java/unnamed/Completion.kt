package unnamed

/** Library copy: kotlinx's CompletableDeferred as DataStore's RunOnce reads it. */
interface Completion {
    fun currentState(): Any?

    fun complete(value: Unit): Boolean
}
