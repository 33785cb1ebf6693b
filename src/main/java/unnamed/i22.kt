package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The real AwaitPointerEventScope as GestureZoomLambda calls it: f() the view configuration, a(pass, continuation) awaitPointerEvent. */
class i22(@JvmField val scope: AwaitPointerEventScope) {
    fun f() = Config(scope.viewConfiguration.touchSlop)

    fun a(pass: te1, continuation: zs): Any? {
        val block: suspend AwaitPointerEventScope.() -> Any? = { se1(awaitPointerEvent(pass).changes.map(::ye1)) }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }

    /** ViewConfiguration with touchSlop named d. */
    class Config(private val touchSlop: Float) {
        fun d() = touchSlop
    }
}
