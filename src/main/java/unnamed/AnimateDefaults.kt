package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import kotlin.coroutines.Continuation

/** Compose animation's animate(from, to, spec, block) with the initial velocity defaulted. */
object AnimateDefaults {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(from: Float, to: Float, spec: Any?, block: Any?, continuation: Continuation<*>, defaults: Int): Any? =
        suspendWith(continuation) {
            animate(from, to, 0f, spec as AnimationSpec<Float>, block as (Float, Float) -> Unit)
        }
}
