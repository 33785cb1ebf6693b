package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation

/** Compose animation's Animatable as animateValueAsState reads it: target (e), value (d), animateTo (a). */
abstract class AnimatableRef {
    abstract val e: State<Any?>

    abstract fun d(): Any?

    abstract suspend fun animateTo(target: Any?, spec: AnimationSpec<Any?>)

    companion object {
        fun a(animatable: AnimatableRef, target: Any?, spec: AnimationSpec<Any?>, continuation: Continuation<*>): Any? =
            suspendWith(continuation) { animatable.animateTo(target, spec) }
    }
}
