package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a suspend method that its continuation (SuspendContinuation) re-enters. */
public interface StateMachine {
    Object resume(Object first, Object second, Continuation continuation);
}
