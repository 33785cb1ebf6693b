package unnamed

/** Published on Events.bus when the scan screen has gone away, however it closed. */
object ScanClosedEvent
