package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The real AwaitPointerEventScope as GestureZoomLambda calls it: f() the view configuration, a(pass, continuation) awaitPointerEvent. */
class AwaitPointerScope(@JvmField val scope: AwaitPointerEventScope) {
    fun f() = Config(scope.viewConfiguration.touchSlop)

    fun a(pass: PointerEventPass, continuation: Continuation<Any?>): Any? {
        val block: suspend AwaitPointerEventScope.() -> Any? = { PointerEventChanges(awaitPointerEvent(pass).changes.map(::PointerChange)) }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }

    /** ViewConfiguration with touchSlop named d. */
    class Config(private val touchSlop: Float) {
        fun d() = touchSlop
    }
}
