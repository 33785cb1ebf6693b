package unnamed

import kotlinx.coroutines.Deferred

/** An owner whose pending signal, if any, completes before its spec runs. */
abstract class TransitionOwner {
    abstract val pendingSignal: Deferred<Any?>?
}
