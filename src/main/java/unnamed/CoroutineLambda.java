package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendingLambda under another name. */
public abstract class CoroutineLambda extends SuspendingLambda {
    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
