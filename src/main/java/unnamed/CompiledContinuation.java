/*
 * Continuation base whose subclasses write the state-machine step as q; the final invokeSuspend
 * only forwards to it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** ContinuationImpl with invokeSuspend named q. */
public abstract class CompiledContinuation extends ContinuationImpl {
    public CompiledContinuation(Continuation completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return q(result);
    }
}
