package unnamed

/** Capture and OCR error codes. */
enum class CaptureError {
    ProjectionPermissionDenied, ProjectionStopped, CaptureTimeout, CaptureEmpty, LowMemory, OcrTimedOut, OcrFailed, Unknown
}
