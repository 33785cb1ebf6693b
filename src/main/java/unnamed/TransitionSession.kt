package unnamed

import kotlinx.coroutines.Deferred

/** A run between an optional start signal and an optional end signal. */
abstract class TransitionSession {
    abstract val startSignal: Deferred<Any?>?
    abstract val endSignal: Deferred<Any?>?
}
