package unnamed

/** Recognition finished on [image] without finding text. */
data class OcrFinishedState(val image: CapturedImage)
