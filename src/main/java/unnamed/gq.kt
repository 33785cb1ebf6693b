package unnamed

import android.view.ScrollCaptureSession
import kotlin.coroutines.Continuation

/** Compose ui's ComposeScrollCaptureCallback: onScrollCaptureImageRequest, answering the captured IntRect. */
interface gq {
    fun a(session: ScrollCaptureSession, captureArea: dl0, continuation: Continuation<*>): Any?
}
