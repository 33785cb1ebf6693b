package unnamed;

/** How the screen is captured (labels in ValueConverter variant 16). */
public enum CaptureMethod {
    Automatic, ScreenRecording, Shizuku
}
