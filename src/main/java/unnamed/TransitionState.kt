package unnamed

import kotlin.coroutines.Continuation

/** Compose animation's SeekableTransitionState as the NavHost copy calls it: seekTo(fraction, target). */
abstract class TransitionState {
    abstract fun animateTo(fraction: Float, target: Any?, continuation: Continuation<*>): Any?
}
