package unnamed

import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitEmptyOnIoError(flow: FlowCollector<CopyState>, error: Throwable) {
    // Only IOException becomes a CopyState(true) emission, and other errors propagate.
    if (error is IOException) {
        flow.emit(CopyState(true))
    } else {
        throw error
    }
}
