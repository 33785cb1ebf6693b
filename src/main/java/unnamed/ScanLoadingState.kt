package unnamed

/** A scan is recognizing; [image] is the previous result's image while it runs again. */
data class ScanLoadingState(val image: l6?) : ScanState
