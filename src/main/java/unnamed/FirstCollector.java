package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** The collector that Flow.first hands to collect (a field type of its continuation). */
public interface FirstCollector extends FlowCollector {}
