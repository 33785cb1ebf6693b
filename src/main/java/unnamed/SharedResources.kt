package unnamed

/** What the app keeps between scans besides the recognizers: the capture not yet taken by a scan. */
object SharedResources {
    fun release() {
        synchronized(CaptureStore.lock) { CaptureStore.pendingCapture = null }
    }
}
