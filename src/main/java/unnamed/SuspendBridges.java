/*
 * Static Java entry points that call coroutine functions with a continuation passed by hand. Each
 * suspending bridge returns the callee's result or the suspension marker unchanged, so the calling
 * state machine must check for the marker and expect to be resumed. D alone does not suspend.
 */
package unnamed;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import com.google.android.gms.tasks.Task;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Static bridges to kotlinx's suspend functions, for code that passes its continuation by hand. */
public final class SuspendBridges {
    private SuspendBridges() {
    }

    /** Flow.first(). */
    public static Object y(Object flow, Continuation continuation) {
        return Coroutines.first((Flow) flow, continuation);
    }

    /** coroutineContext.job. */
    public static Job D(CoroutineContext context) {
        // Throws IllegalStateException when the context holds no Job.
        return JobKt.getJob(context);
    }

    /** Awaits a play-services Task or a kotlinx Deferred. */
    public static Object K(Object pending, Continuation continuation) {
        // A Deferred is checked first; anything else is cast to Task, so any other type throws
        // ClassCastException.
        if (pending instanceof Deferred) {
            return ((Deferred) pending).await(continuation);
        }
        return ResultSupport.awaitTask((Task) pending, continuation);
    }

    /** PointerInputScope.awaitEachGesture(block). */
    public static Object l(PointerInputScope scope, Object block, Continuation continuation) {
        return ForEachGestureKt.awaitEachGesture(scope, (Function2) block, continuation);
    }

    /** Job.cancelAndJoin(). */
    public static Object q(Job job, Continuation continuation) {
        // Cancels the job, then suspends until it has completed.
        return JobKt.cancelAndJoin(job, continuation);
    }

    /** coroutineScope(block). */
    public static Object u(Object block, Continuation continuation) {
        return Coroutines.coroutineScope((Function2) block, continuation);
    }

    /** Flow.first(predicate). */
    public static Object z(Object flow, Object predicate, Continuation continuation) {
        // Throws NoSuchElementException if the flow completes before any value matches.
        return FlowKt.first((Flow) flow, (Function2) predicate, continuation);
    }
}
