/*
 * Suspend-lambda base where subclasses write create as o and the state-machine step as q; the
 * final overrides only forward to them.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendingLambda with create named o and invokeSuspend named q. */
public abstract class CompiledSuspendLambda extends SuspendingLambda {
    /**
     * arity is the lambda's parameter count, receiver included, continuation excluded.
     */
    public CompiledSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * Must return a new instance bound to completion and carrying value.
     */
    public abstract Continuation o(Continuation completion, Object value);

    public abstract Object q(Object result);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return o(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return q(result);
    }
}
