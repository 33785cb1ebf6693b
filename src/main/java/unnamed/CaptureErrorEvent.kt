package unnamed

/** Published on Events.bus when a scan fails. */
data class CaptureErrorEvent(val error: CaptureError)
