package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx's MutableStateFlow, with the members its copies call. */
public final class SharedState {
    public final MutableStateFlow flow;

    public SharedState(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    /** Sets the value when it still equals expected. */
    public boolean updateState(Object expected, Object value) {
        return flow.compareAndSet(expected, value);
    }

    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
