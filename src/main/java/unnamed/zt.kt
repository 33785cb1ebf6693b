package unnamed

import androidx.compose.animation.core.InfiniteTransition
import kotlinx.coroutines.CoroutineScope

/** Compose animation's InfiniteTransition frame callback. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class zt(toolingOverride: Any?, transition: InfiniteTransition, scale: lj1, scope: CoroutineScope, variant: Int)
