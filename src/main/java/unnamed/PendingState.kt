package unnamed

/** Library copy: kotlinx's Incomplete job state. */
interface PendingState
