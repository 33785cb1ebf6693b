package unnamed

import android.graphics.Rect

/** A capture waiting for the scan screen: the frame, the look, the area clear of the status bar. */
class ScanOverlay(val frame: CapturedFrame, val style: Any?, val safeArea: Rect?, val preserveSize: Boolean) {
    fun release() {
        frame.bitmap.recycle()
    }
}
