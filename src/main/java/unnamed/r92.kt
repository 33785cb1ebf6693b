package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Statics of kotlinx and Compose animation: Flow.distinctUntilChanged (o) and tween(durationMillis) (D). */
object r92 {
    fun o(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    @Suppress("UNUSED_PARAMETER")
    fun D(durationMillis: Int, defaults: Int, marker: Any?): AnimationSpec<Any?> = tween(durationMillis)
}
