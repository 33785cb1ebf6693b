package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation

/** Compose foundation's ContentInViewNode as its bring-into-view animation reads it. */
abstract class ContentInViewNode {
    /** isAnimationRunning. */
    @JvmField
    var A: Boolean = false

    /** trackingFocusedChild. */
    @JvmField
    var x: Boolean = false

    /** The pending bring-into-view requests. */
    abstract val v: Requests

    /** The scrolling logic. */
    abstract val s: Scroller

    interface Requests {
        /** cancelAndRemoveAll. */
        fun a(cause: Throwable?)

        /** resumeAndRemoveAll. */
        fun b()
    }

    interface Scroller {
        /** scroll(priority, block). */
        fun f(priority: MutatePriority, block: FoundationSuspendLambda, continuation: Continuation<*>): Any?
    }
}
