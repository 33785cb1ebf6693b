package unnamed

import androidx.navigation.NavBackStackEntry

/** navigation-compose's ComposeNavigator as NavHost's predictive back calls it. */
abstract class BackStackController {
    /** prepareForTransition. */
    abstract fun markTransitioning(entry: NavBackStackEntry?)

    /** popBackStack(entry, saveState). */
    abstract fun pop(entry: NavBackStackEntry, saveState: Boolean)
}
