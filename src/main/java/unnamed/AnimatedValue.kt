package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation

/** Compose's Animatable, with animateTo(target, spec) for a caller that passes its continuation by hand. */
class AnimatedValue(val animatable: Animatable<Any?, *>) {
    companion object {
        fun animateTo(value: AnimatedValue, target: Any?, spec: AnimationSpec<Any?>, continuation: Continuation<*>): Any? =
            suspendWith(continuation) { value.animatable.animateTo(target, spec) }
    }
}
