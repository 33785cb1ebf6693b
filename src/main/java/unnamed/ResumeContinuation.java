package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends at {
    public ta0 collector;
    public oj1 flow;
    public int label;
    public Object result;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets label's top bit while keeping its low bits before
        // re-entering with this object.
        this.label |= Integer.MIN_VALUE;
        return xg2.y(null, this);
    }
}
