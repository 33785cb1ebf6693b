package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation

/** Compose animation's Animatable as animateValueAsState reads it: target (e), value (d), animateTo (a). */
abstract class n9 {
    abstract val e: State<Any?>

    abstract fun d(): Any?

    abstract suspend fun animateTo(target: Any?, spec: ta)

    companion object {
        fun a(animatable: n9, target: Any?, spec: ta, continuation: Continuation<*>): Any? =
            suspendWith(continuation) { animatable.animateTo(target, spec) }
    }
}
