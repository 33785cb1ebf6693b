package unnamed;

import kotlin.coroutines.Continuation;

/** A restricted suspend lambda (kotlin's RestrictedSuspendLambda): CompiledSuspendLambda under another name. */
public abstract class RestrictedSuspendingLambda extends CompiledSuspendLambda {
    public RestrictedSuspendingLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
