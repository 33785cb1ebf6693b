package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** kotlinx's JobSupport.AwaitContinuation: the cancellable continuation of a job's awaiter. */
public final class CancellableContinuation extends CancellableContinuationImpl {
    public final AbstractDeferred job;

    public CancellableContinuation(Continuation delegate, AbstractDeferred job) {
        super(delegate, 1);
        this.job = job;
    }
}
