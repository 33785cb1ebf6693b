/*
 * Wraps a scroll amount as a suspend function over a coroutine scope, so it can be launched
 * directly; invoke dispatches on kind to the node's scrollLogic.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Entry points that hand a value to the node's scroll logic.
private class GestureRunner(
    val node: ScrollNodeHolder,
    val amount: Long,
    val kind: Int = 0,
) : suspend (CoroutineScope) -> Unit {
    // ScrollLambda launches one entry point, chosen by kind.
    constructor(node: ScrollNodeHolder, amount: Long, completion: Continuation<Any?>?, kind: Int) : this(node, amount, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 settles with false, kind 1 scrolls at UserInput priority, and any other value
        // settles with true.
        when (kind) {
            0 -> runDelayed()
            1 -> runUserInput()
            else -> runStable()
        }
    }

    suspend fun runDelayed() {
        node.scrollLogic.settle(amount, false)
    }

    suspend fun runUserInput() {
        node.scrollLogic.scroll(MutatePriority.UserInput, UserInputScroll(amount, null))
    }

    suspend fun runStable() {
        node.scrollLogic.settle(amount, true)
    }

    suspend fun runDefault(value: PackedVector): Any? {
        // Only the vector's packed value is passed on, not the wrapper.
        return androidx.compose.foundation.gestures.a.b(node.scrollLogic, value.packedValue)
    }
}
