package unnamed

/** How a scan's result is shown. */
enum class DisplayMode { Line }
