package unnamed

/** The screen shows a secure window: the system gives the capture black pixels only. */
object SecureScreen : CaptureResult
