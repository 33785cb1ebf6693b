package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class RetryingCollector {
    /**
     * Runs [delegate] on the same [Attempt] while [scope] is active and waits for the
     * attempt to settle after each run. A cancellation is swallowed while [scope] is
     * still active and rethrown otherwise.
     */
    suspend fun retryUntilDone(scope: RetryScope, delegate: suspend (Attempt) -> Unit, initial: Attempt) {
        var currentAttempt = initial
        while (true) {
            // The scope is checked before every run, so an inactive scope ends the loop without
            // running the delegate.
            if (!scope.isActive()) {
                return
            }
            try {
                delegate(currentAttempt)
                awaitAttempt(currentAttempt, PointerEventPass.Final)
            } catch (e: CancellationException) {
                if (!scope.isActive()) {
                    throw e
                }
                // After a swallowed cancellation, the same attempt must still settle before it is
                // retried. currentAttempt is never replaced.
                awaitAttempt(currentAttempt, PointerEventPass.Final)
            }
        }
    }

    suspend fun watchSlots(throttle: Throttle, attempt: Attempt) {
        val slot = awaitSlot(attempt)
        throttle.start()
        try {
            // Keeps waiting while the slot's entry is still pinned.
            var state = attempt.await(PointerEventPass.Main)
            while (true) {
                // Waiting continues only while an entry with the slot's key is pinned. Any other
                // change ends the wait.
                val active = state.entries.any { it.key == slot.key && it.pinned }
                if (active) {
                    state = attempt.await(PointerEventPass.Main)
                    continue
                }
                break
            }
        } finally {
            // Stopped however the wait ends, a cancelled gesture included.
            throttle.stop()
        }
    }

    suspend fun drainInto(source: Source, emitter: FlowCollector<Any?>) {
        var next = source.next()
        // A null from next() ends draining. Items are emitted in the order returned.
        while (next != null) {
            emitter.emit(next)
            next = source.next()
        }
    }
}
