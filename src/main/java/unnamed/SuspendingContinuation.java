/*
 * Holds the suspended state of SharedState.collect: L$0 to L$4 keep its locals across suspension,
 * label records where to resume, and invokeSuspend re-enters collect with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingContinuation extends ContinuationImpl {
    public SharedState L$0;
    public FlowCollector L$1;
    public CollectorSlot L$2;
    public Job L$3;
    public Object L$4;
    public Object result;
    public int label;
    public final SharedState this$0;

    public SuspendingContinuation(SharedState this$0, Continuation completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells collect to reuse this continuation rather than create a new
        // one.
        this.label |= Integer.MIN_VALUE;
        this.this$0.collect(null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
