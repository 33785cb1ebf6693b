package unnamed

/** Holds listeners (CoroutineBlock case 17). */
interface ListenerOwner {
    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)
}
