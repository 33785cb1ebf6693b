package unnamed

import androidx.compose.animation.core.InfiniteTransition
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Compose animation's InfiniteTransition frame callback. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class InfiniteTransitionFrame(toolingOverride: Any?, transition: InfiniteTransition, scale: Ref.FloatRef, scope: CoroutineScope, variant: Int)
