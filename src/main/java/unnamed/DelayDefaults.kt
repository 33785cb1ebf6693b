package unnamed

/** The delay before a pending event is sent (CoroutineBlock2 variant 0); its users are lost, so none is set. */
object DelayDefaults {
    @JvmField
    var delayMillis: Long = 0L
}
