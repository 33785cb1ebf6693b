package unnamed

import androidx.compose.ui.graphics.ImageBitmap

/** A scan is recognizing; [image] is the previous result's image while it runs again. */
data class ScanLoadingState(val image: ImageBitmap?) : ScanState
