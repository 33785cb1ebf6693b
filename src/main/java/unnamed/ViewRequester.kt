package unnamed

import androidx.compose.ui.geometry.Rect

/** Compose foundation's BringIntoViewResponder node as bringChildIntoView reads it. */
abstract class ViewRequester {
    abstract val responder: Responder

    /** ContentInViewNode. */
    abstract class Responder {
        abstract val viewportSize: Long
        abstract val requestQueue: RequestQueue
        abstract val isAnimating: Boolean

        abstract fun isVisible(bounds: Rect, viewportSize: Long): Boolean

        abstract fun launchAnimation()
    }

    /** BringIntoViewRequestPriorityQueue. */
    abstract class RequestQueue {
        abstract val requests: Requests
    }

    /** The queued requests, oldest first (Compose's MutableVector). */
    abstract class Requests {
        abstract val size: Int
        abstract val content: Array<Any?>

        abstract fun add(index: Int, element: Any?)
    }
}
