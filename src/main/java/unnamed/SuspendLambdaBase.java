package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendingLambda under another name. */
public abstract class SuspendLambdaBase extends SuspendingLambda {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
