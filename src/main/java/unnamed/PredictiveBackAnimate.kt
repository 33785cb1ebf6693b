package unnamed

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope

/** navigation-compose's predictive-back animate callback (seekTo/snapTo). A library copy: navigation runs its own. */
@Suppress("UNUSED_PARAMETER")
class PredictiveBackAnimate(scope: CoroutineScope, state: SeekableTransition, entry: NavBackStackEntry, variant: Int)
