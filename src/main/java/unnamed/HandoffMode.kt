package unnamed

/** Scan settings: the capture method (ValueConverter labels it as CaptureMethod). */
enum class HandoffMode {
    Automatic,
    ScreenRecording,
    Shizuku,
}
