/*
 * Continuation for UpdatableAnimation.a whose fields keep that call's locals across suspensions. q
 * stores the resumed result, sets label's sign bit and re-enters a with itself.
 */
package unnamed;

public final class SuspendingCall extends CompiledContinuation {
    public hd0 handler;
    public int label;
    public final UpdatableAnimation owner;
    public float progress;
    public Object result;
    public ee0 scope;

    public SuspendingCall(UpdatableAnimation owner, CompiledContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        label = label | (Integer.MIN_VALUE);
        // Null arguments are passed because the saved fields carry the values.
        return this.owner.a(null, null, this);
    }
}
