package unnamed

/** Compose foundation's DragEvent.DragStarted: the packed start position. */
class StartOffset(val delegateTo: Long)
