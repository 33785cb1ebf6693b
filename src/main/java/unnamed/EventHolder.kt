package unnamed

/** Keeps the last event sent (CoroutineBlock2 variant 0). */
class EventHolder {
    @JvmField
    var pendingEvent: PendingEvent? = null
}
