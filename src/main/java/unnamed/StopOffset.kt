package unnamed

/** Compose foundation's DragEvent.DragStopped: the packed velocity. */
class StopOffset(val delegateTo: Long)
