/*
 * Suspends each caller of f while closed is false, registering its continuation in waiters; the
 * finally block removes it whether the wait resumes or is cancelled.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendGate : Gate {
    var closed = false
    val waiters = ArrayList<CancellableContinuation<Unit>>()

    override suspend fun f() {
        if (closed) return
        var waiter: CancellableContinuation<Unit>? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                waiter = cont
                waiters.add(cont)
            }
        } finally {
            waiters.remove(waiter)
        }
    }
}
