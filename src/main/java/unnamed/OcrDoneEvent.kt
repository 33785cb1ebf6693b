package unnamed

/** Published on Events.bus when a scan finishes without a result to show. */
object OcrDoneEvent
