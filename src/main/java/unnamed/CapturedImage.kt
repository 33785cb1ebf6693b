package unnamed

import android.graphics.Bitmap

/** The captured bitmap as the scan screen shows it under the recognized words. */
data class CapturedImage(val bitmap: Bitmap)
