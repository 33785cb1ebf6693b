/*
 * Continuation frame for StateMachine.resume. invokeSuspend stores the resumed value, sets the
 * sign bit of suspendFlags, and re-enters owner.resume with two nulls and this frame.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public Object currentState;
    public ResultHolder result;
    public int label;
    public int switchIndex;
    public Object resultValue;
    public int suspendFlags;

    public SuspendContinuation(StateMachine owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.resultValue = resultValue;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }

    public final StateMachine owner;
}
