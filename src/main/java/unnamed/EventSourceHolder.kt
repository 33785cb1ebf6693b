package unnamed

/** A holder of an event flow, null when it has none. */
interface EventSourceHolder {
    fun eventFlow(): Any?
}
