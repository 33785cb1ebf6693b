package unnamed

import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect
import kotlin.coroutines.Continuation

/** Compose ui's ComposeScrollCaptureCallback: onScrollCaptureImageRequest, answering the captured IntRect. */
interface ComposeScrollCaptureCallback {
    fun a(session: ScrollCaptureSession, captureArea: IntRect, continuation: Continuation<*>): Any?
}
