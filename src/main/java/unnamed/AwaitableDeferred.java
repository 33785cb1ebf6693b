package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Incomplete;

public final class AwaitableDeferred extends AbstractDeferred {
    public final Object awaitInternal(Continuation continuation) {
        try {
            Object state;
            Object result;
            do {
                state = getState();
                if (!(state instanceof Incomplete)) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    result = StateUtils.unboxState(state);
                    return result;
                }
            } while (registerWaiter(state) < 0);
            CancellableContinuation cont = new CancellableContinuation(ExtensionsKt.intercepted(continuation), this);
            cont.initCancellability();
            DisposableHandle handle = Coroutines.invokeOnCompletion(this, true, new ResumeHandler(cont));
            cont.invokeOnCancellation(new DisposeOnCancel(handle, 1));
            result = cont.getResult();
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AwaitableDeferred(boolean active) {
        super(active);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
