package unnamed

/** When screen access ends after a capture handed to the scan screen: at once, or once idle. */
enum class OverlayHideMode { Immediately, WhenIdle }
