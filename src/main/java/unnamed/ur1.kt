package unnamed

import androidx.navigation.NavBackStackEntry

/** Compose animation's SeekableTransitionState.animateTo mutate block. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class ur1(transition: Any?, state: as1, target: NavBackStackEntry, completion: Any?)
