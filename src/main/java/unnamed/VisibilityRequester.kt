/*
 * Declares an abstract call that brings a rectangle into view, suspending through a continuation.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation

/** Compose foundation's BringIntoViewRequester.bringIntoView(rect). */
abstract class VisibilityRequester {
    abstract fun bringIntoView(rect: Rect, continuation: Continuation<*>): Any?
}
