package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The scan screen's dismiss (CoroutineBlock case 8): its offset, animated back to 0, and whether it still shows. */
class DismissState {
    val offset = Offset()
    val visibility = Visibility()

    class Offset {
        val animatable = Animatable(0f)
        val value: Float get() = animatable.value

        /** Animates the offset by delta. */
        fun animateBy(delta: Float, continuation: Continuation<Any?>): Any? =
            suspend { animatable.animateTo(animatable.value + delta) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    class Visibility {
        val visible = mutableStateOf(true)
    }
}
