package unnamed

/** The scan ended with [error]. */
data class OcrErrorState(val error: CaptureError)
