package unnamed

/** The press that CoroutineBlock2 variant 0 sent (the clickable's pressInteraction in Compose foundation). */
class EventHolder {
    @JvmField
    var pendingEvent: PendingEvent? = null
}
