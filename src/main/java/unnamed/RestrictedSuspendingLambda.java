package unnamed;

import kotlin.coroutines.Continuation;

/** A restricted suspend lambda (kotlin's RestrictedSuspendLambda): f22 under another name. */
public abstract class RestrictedSuspendingLambda extends f22 {
    public RestrictedSuspendingLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
