package unnamed

/** Something the scan screen can start for the selected text (ScanActivity's smart-action launcher takes it). */
sealed interface ScanAction
