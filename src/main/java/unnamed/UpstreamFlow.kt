package unnamed

import kotlinx.coroutines.flow.Flow

/** kotlinx's Flow, the upstream that FlowWrapper's mode 0 collects. */
typealias UpstreamFlow = Flow<Any?>
