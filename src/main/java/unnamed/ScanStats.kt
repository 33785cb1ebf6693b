package unnamed

/** Timings of the last scan, in milliseconds. */
object ScanStats {
    @Volatile var startToCapture = 0L
    @Volatile var captureToResult = 0L
    @Volatile var processing = 0L
}
