package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** Compose's frame clock of a coroutine context. */
object FrameClocks {
    fun of(context: CoroutineContext): MonotonicFrameClock = ComposeStatics.q(context)

    fun clockOf(context: CoroutineContext): MonotonicFrameClock = ComposeStatics.q(context)
}
