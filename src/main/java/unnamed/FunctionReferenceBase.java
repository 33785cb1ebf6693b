package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** kotlin's FunctionReferenceImpl, with its constructor arguments in another order. */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
