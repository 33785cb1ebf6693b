package unnamed;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under another name. */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
