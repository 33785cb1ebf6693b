package unnamed

/** navigation-compose's ComposeNavigator as NavHost's predictive back calls it. */
abstract class BackStackController {
    /** prepareForTransition. */
    abstract fun markTransitioning(entry: BackStackEntry?)

    /** popBackStack(entry, saveState). */
    abstract fun pop(entry: BackStackEntry, saveState: Boolean)
}
