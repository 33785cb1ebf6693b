/*
 * Builds a ScanOverlay from a captured frame, style, safe area and size flag.
 */
package unnamed

import android.graphics.Rect

object OverlayFactory {
    fun build(frame: CapturedFrame, style: Any?, safeArea: Rect?, preserveSize: Boolean) =
        ScanOverlay(frame, style, safeArea, preserveSize)
}
