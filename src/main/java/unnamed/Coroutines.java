/*
 * Static entry points to kotlinx's coroutine builders for callers that pass their continuation by
 * hand. The suspending ones return either their result or COROUTINE_SUSPENDED, and the caller must
 * test for that marker before continuing.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Static bridges to kotlinx's coroutine builders, for code that passes its continuation by hand. */
public final class Coroutines {
    private Coroutines() {
    }

    /**
     * Starts the block right away in default start mode; a null context becomes the empty context,
     * and defaults is not read.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * The $default form that callers use; it forwards unchanged, so launch's handling of a null
     * context applies.
     */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /**
     * Suspends until the flow emits its first value, then stops collecting; an empty flow throws
     * NoSuchElementException.
     */
    public static Object first(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /** The job's invokeOnCompletion(onCancelling = false, invokeImmediately, handler). */
    public static DisposableHandle invokeOnCompletion(AbstractDeferred deferred, boolean invokeImmediately, Function1 handler) {
        // Passing onCancelling false means the handler runs only on final completion, not when
        // cancellation begins.
        return deferred.job.invokeOnCompletion(false, invokeImmediately, handler);
    }
}
