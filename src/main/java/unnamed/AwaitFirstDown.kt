/*
 * Starts Compose's awaitFirstDown in the given pointer scope and returns its down change wrapped
 * in PointerChange, or the suspension marker when it has to wait.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Compose's awaitFirstDown$default (requireUnconsumed and the Main pass by default). */
object AwaitFirstDown {
    fun b(scope: AwaitPointerScope, continuation: Continuation<Any?>, mask: Int): Any? {
        val block: suspend AwaitPointerEventScope.() -> Any? = { PointerChange(awaitFirstDown()) }
        return block.startCoroutineUninterceptedOrReturn(scope.scope, continuation)
    }
}
