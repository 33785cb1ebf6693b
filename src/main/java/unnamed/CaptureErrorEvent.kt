package unnamed

/** Published on AppEvents when a scan fails. */
data class CaptureErrorEvent(val error: CaptureError)
