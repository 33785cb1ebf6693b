package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** A flow over a block: snapshotFlow of a SnapshotFlowBlock's reader (mode 1), or the upstream flow itself (mode 0). */
@Suppress("UNCHECKED_CAST")
class BlockFlow(block: Any?, mode: Int) :
    Flow<Any?> by (if (mode == 1) snapshotFlow((block as SnapshotFlowBlock).reader) else block as Flow<Any?>)
