package unnamed

/** The owner whose state takes an index update. */
interface DelayedOwner {
    val state: State

    interface State {
        suspend fun update(index: Int)
    }
}
