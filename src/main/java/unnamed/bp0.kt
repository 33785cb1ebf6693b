package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

/** kotlinx's Flow.buffer(capacity). */
object bp0 {
    fun F(flow: Flow<Any?>, capacity: Int): Flow<Any?> = flow.buffer(capacity)
}
