package unnamed

/** Recognition is running on [image]. */
data class OcrRunningState(val image: CapturedImage)
