package unnamed

/** Hands the captured frame from the capture side to the OCR run, which takes it once. */
object CaptureStore {
    @JvmField
    val lock = Any()

    @JvmField
    var pendingCapture: CapturedFrame? = null
}
