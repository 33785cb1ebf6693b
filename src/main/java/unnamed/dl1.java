package unnamed;

import kotlin.coroutines.Continuation;

/** A restricted suspend lambda (kotlin's RestrictedSuspendLambda): f22 under another name. */
public abstract class dl1 extends f22 {
    public dl1(int arity, Continuation completion) {
        super(arity, completion);
    }
}
