/*
 * Continuation for a suspending function: its fields keep locals across suspensions, and q stores
 * the resumed result, sets label's sign bit and re-enters SuspendBridges.y with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class ResumeContinuation extends CompiledContinuation {
    public FirstCollector collector;
    public Ref.ObjectRef flow;
    public int label;
    public Object result;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return SuspendBridges.y(null, this);
    }
}
