/*
 * Exposes a MutableStateFlow as a read-only StateFlow. It forwards the value, the replay cache and
 * collection to the source, so holders of this type can read and collect the source but cannot set
 * its value.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** A read-only view of a MutableStateFlow (kotlinx's asStateFlow). */
public final class ReadOnlyHolder implements StateFlow {
    private final MutableStateFlow source;

    public ReadOnlyHolder(MutableStateFlow source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }

    @Override
    public List getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Like any StateFlow collection, this suspends until cancelled and never completes
        // normally.
        return source.collect(collector, continuation);
    }
}
