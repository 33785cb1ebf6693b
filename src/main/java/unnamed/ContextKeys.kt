/*
 * Exposes the coroutine-context key under which Compose looks up an InfiniteAnimationPolicy
 * element.
 */
package unnamed

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.CoroutineContext

/** Compose's InfiniteAnimationPolicy key. */
object ContextKeys {
    val BLOCKING_KEY: CoroutineContext.Key<*> = InfiniteAnimationPolicy.Key
}
