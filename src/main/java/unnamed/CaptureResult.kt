package unnamed

/** What a capture backend's [LayoutListener.awaitFrame] hands back. */
sealed interface CaptureResult
