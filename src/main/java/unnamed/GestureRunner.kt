package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Entry points that hand a value to the node's scroll logic.
private class GestureRunner(
    val position: ScrollNodeHolder,
    val maxDelayMs: Long,
    val kind: Int = 0,
) : suspend (CoroutineScope) -> Unit {
    // ScrollLambda launches one entry point, chosen by kind.
    constructor(position: ScrollNodeHolder, maxDelayMs: Long, completion: Continuation<Any?>?, kind: Int) : this(position, maxDelayMs, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> runDelayed()
            1 -> runUserInput()
            else -> runStable()
        }
    }

    suspend fun runDelayed() {
        // This differs from runStable only in the false flag passed to settle.
        position.scrollLogic.settle(maxDelayMs, false)
    }

    suspend fun runUserInput() {
        position.scrollLogic.scroll(MutatePriority.UserInput, UserInputScroll(maxDelayMs, null))
    }

    suspend fun runStable() {
        position.scrollLogic.settle(maxDelayMs, true)
    }

    suspend fun runDefault(value: PackedVector): Any? {
        // This passes the packed value as it stands, without unpacking it.
        return androidx.compose.foundation.gestures.a.b(position.scrollLogic, value.packedValue)
    }
}
