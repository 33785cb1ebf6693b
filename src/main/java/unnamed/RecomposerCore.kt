package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Compose runtime's Recomposer as its recompositionRunner (MultiStateCoroutine variant 9) reads it. The
// program runs the real Recomposer; this copy only compiles.
typealias RecomposeBlock = suspend CoroutineScope.(MonotonicFrameClock) -> Unit

interface RecomposerCore {
    val stateLock: Any
    val closeCause: Throwable?
    val phaseFlow: StateFlow<Any?>
    var runnerJob: Job?

    /** This recomposer's entry in the running set. */
    val info: Any

    fun deriveStateLocked()

    fun compositionsLocked(): List<*>

    companion object {
        /** The running recomposers' infos, in the order they started. */
        val runningSet = MutableStateFlow<Any?>(LinkedSet(EndMarker.INSTANCE, EndMarker.INSTANCE, emptyMap()))
    }
}
