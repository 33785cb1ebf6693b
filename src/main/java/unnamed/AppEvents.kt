package unnamed

/** The app's event bus (Events.bus) as the OCR side names it: failures and finished scans. */
object AppEvents {
    @JvmField
    val events = Events.bus
}
