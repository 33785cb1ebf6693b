package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation

/** Compose animation's SeekableTransitionState as the NavHost and rememberTransition copies use it. */
abstract class TransitionState {
    /** seekTo(fraction, target). */
    abstract fun animateTo(fraction: Float, target: Any?, continuation: Continuation<*>): Any?

    /** compositionContinuationMutex. */
    abstract val mutex: MutexLock

    /** The total-duration read that the observer watches. */
    abstract val readBlock: () -> Unit

    /** composedTargetState. */
    abstract var currentValue: Any?

    abstract val targetState: State<Any?>

    /** compositionContinuation. */
    abstract var pendingWaiter: CancellableWaiter?

    /** Recomputes the total duration when its reads change. */
    abstract fun onTotalDurationChanged()
}
