package unnamed

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.CoroutineContext

/** Compose's InfiniteAnimationPolicy key. */
object hf0 {
    @JvmField
    val J: CoroutineContext.Key<*> = InfiniteAnimationPolicy.Key
}
