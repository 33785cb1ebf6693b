package unnamed

/** The scan screen's state in a scan run (SuspendWorker variant 11). */
sealed interface ScanState
