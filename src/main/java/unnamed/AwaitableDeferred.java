/*
 * Waits for this deferred's outcome. awaitInternal returns a completed value at once or throws a
 * failed state's cause; otherwise it suspends the caller until completion. Completion resumes the
 * suspended continuation through a registered ResumeHandler, and cancelling that continuation
 * disposes the handler's registration.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Incomplete;

public final class AwaitableDeferred extends AbstractDeferred {
    public final Object awaitInternal(Continuation continuation) {
        try {
            Object state;
            // A negative registerWaiter result repeats the check with a freshly read state. Any
            // other result falls through to suspension.
            do {
                state = getState();
                if (!(state instanceof Incomplete)) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    return StateUtils.unboxState(state);
                }
            } while (registerWaiter(state) < 0);
            CancellableContinuation cont = new CancellableContinuation(ExtensionsKt.intercepted(continuation), this);
            cont.initCancellability();
            DisposableHandle handle = Coroutines.invokeOnCompletion(this, true, new ResumeHandler(cont));
            cont.invokeOnCancellation(new DisposeOnCancel(handle, 1));
            return cont.getResult();
        } catch (Throwable thrown) {
            // Passing the throwable through sneakyThrow lets checked causes escape a method that
            // declares none.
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
