/*
 * Runs drag detection inside one coroutine scope and launches each gesture phase as a child
 * coroutine that reports to the owner; a move is consumed only when the owner's scope test returns
 * true.
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The drag node's pointer-input block: Compose foundation's detectDragGestures reporting start, stop and cancel to the node. */
class SessionHandler(val owner: BaseSessionController, val variant: Int) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = coroutineScope {
        // The start offset packs x's raw float bits into the high 32 bits and y's into the low 32;
        // the mask keeps y from spilling into x.
        scope.detectDragGestures(
            onDragStart = { launch { owner.attachPending(StartOffset((it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL))) } },
            onDragEnd = { launch { owner.detachPending(StopOffset(0L)) } },
            onDragCancel = { launch { owner.releaseAndWait() } },
        ) { change, _ -> if (owner.scope(change) == true) change.consume() }
    }
}
