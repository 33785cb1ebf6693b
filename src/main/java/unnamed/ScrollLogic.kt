package unnamed

import androidx.compose.foundation.MutatePriority

/** Compose foundation's ScrollingLogic, as the scroll node's copies call it (offsets and velocities packed). */
interface ScrollLogic {
    suspend fun settle(velocity: Long, isMouseWheel: Boolean)

    suspend fun scroll(priority: MutatePriority, block: suspend ScrollDeltaScope.() -> Unit)

    suspend fun semanticsScrollBy(offset: Long): Long
}
