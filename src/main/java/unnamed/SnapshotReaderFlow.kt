package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** snapshotFlow of the block's reader. */
@Suppress("UNUSED_PARAMETER")
class SnapshotReaderFlow(block: SnapshotReaderBlock, mode: Int) : Flow<Any?> by snapshotFlow(block.reader)
