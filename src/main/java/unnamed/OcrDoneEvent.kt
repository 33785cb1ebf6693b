package unnamed

/** Published on AppEvents when a scan finishes without a result to show. */
object OcrDoneEvent
