package unnamed;

import kotlin.jvm.internal.Lambda;

/** kotlin's Lambda under another name. */
public abstract class ArityLambda extends Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
