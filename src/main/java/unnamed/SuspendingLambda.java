package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda (kotlin's SuspendLambda): create(completion, value), with the arguments in the
 * reverse order of kotlin's, makes the frame that runs the body.
 */
public abstract class SuspendingLambda extends ContinuationImpl {
    public final int arity;

    public SuspendingLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
