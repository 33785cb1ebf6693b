package unnamed

/** Dial the number. */
data class CallAction(@JvmField val number: String) : SmartAction {
    override val label get() = "Call"
}
