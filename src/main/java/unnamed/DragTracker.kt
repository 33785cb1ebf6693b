package unnamed

import kotlin.coroutines.Continuation

/** Compose foundation's MouseWheelScrollingLogic as its event loop reads it. */
abstract class DragTracker {
    abstract val events: Any?
    abstract val density: Any?
    abstract val scrollTarget: Any?
    abstract var activeDrag: Any?

    /** dispatchMouseWheelScroll. */
    abstract fun handleEvent(target: ScrollTarget, event: GestureEvent, threshold: Float, step: Float, continuation: Continuation<*>): Any?
}
