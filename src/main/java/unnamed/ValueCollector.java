package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx's FlowCollector under another name. */
public interface ValueCollector extends FlowCollector {}
