/*
 * Wraps kotlinx and Compose top-level functions as plain members of one object. Suspending members
 * take an explicit continuation and go through suspendWith or Coroutines.coroutineScope, so each
 * returns a value or the suspension marker. Untyped block arguments are cast to the needed
 * function type, so a block of the wrong type fails with ClassCastException.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** kotlinx and Compose top-level functions, for callers that pass their continuation by hand. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object CoroutineHelpers {
    /**
     * True while the scope's job is active; a scope without a job counts as active.
     */
    fun isScopeActive(scope: CoroutineScope): Boolean = scope.isActive

    fun isContextActive(context: CoroutineContext): Boolean = context.isActive

    /**
     * Throws CancellationException if the context's job is no longer active.
     */
    fun ensureActive(context: CoroutineContext) = context.ensureActive()

    /**
     * Cancels the job, then suspends until it has completed.
     */
    fun cancelAndJoin(job: Any?, continuation: Continuation<*>): Any? =
        suspendWith(continuation) { (job as Job).cancelAndJoin() }

    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? =
        suspendWith(continuation) { withContext(context, block as suspend CoroutineScope.() -> Any?) }

    /**
     * Goes to Coroutines.coroutineScope, which hands the block to kotlinx's coroutineScope.
     */
    fun coroutineScope(block: Any?, continuation: Continuation<*>): Any? =
        Coroutines.coroutineScope(block as Function2<Any?, Any?, Any?>, continuation)

    fun awaitGestures(scope: PointerInputScope, block: Any?, continuation: Continuation<*>): Any? =
        suspendWith(continuation) { scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit) }

    /**
     * Throws IllegalStateException when the context holds no Job.
     */
    fun jobOf(context: CoroutineContext): Job = context.job

    /** PointerInputScope.awaitEachGesture(block). */
    fun runGestures(scope: PointerInputScope, block: Any?, continuation: Continuation<*>): Any? =
        awaitGestures(scope, block, continuation)

    /**
     * A null context becomes EmptyCoroutineContext; defaults is ignored, so the coroutine always
     * starts in default mode.
     */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}
