package unnamed

import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation

/** Compose's Animatable, with animateTo(target, spec) for a caller that passes its continuation by hand. */
class AnimatedValue(val animatable: Animatable<Any?, *>) {
    companion object {
        fun animateTo(value: AnimatedValue, target: Any?, spec: AnimationCurve, continuation: Continuation<*>): Any? =
            suspendWith(continuation) { value.animatable.animateTo(target, spec) }
    }
}
