package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/** kotlinx's CancellableContinuationImpl (resume mode first), with the members the state machines call. */
public final class CancellableWaiter {
    private final CancellableContinuationImpl impl;

    public CancellableWaiter(int resumeMode, Continuation delegate) {
        impl = new CancellableContinuationImpl(delegate, resumeMode);
    }

    public void initCancellability() {
        impl.initCancellability();
    }

    public void invokeOnCancellation(Function1 handler) {
        impl.invokeOnCancellation(handler);
    }

    public Object getResult() {
        return impl.getResult();
    }

    public boolean cancel(Throwable cause) {
        return impl.cancel(cause);
    }

    public void resume(Object value) {
        impl.resumeWith(value);
    }

    /** The state as kotlinx keeps it: NotCompleted while no result is in. */
    public Object getState() {
        return impl.getState$kotlinx_coroutines_core();
    }
}
