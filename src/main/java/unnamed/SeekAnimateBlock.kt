package unnamed

import androidx.navigation.NavBackStackEntry

/** Compose animation's SeekableTransitionState.animateTo mutate block. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class SeekAnimateBlock(transition: Any?, state: SeekableTransition, target: NavBackStackEntry, completion: Any?)
