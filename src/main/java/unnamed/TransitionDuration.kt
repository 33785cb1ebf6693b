package unnamed

import androidx.compose.runtime.State

/** Compose animation's Transition as the NavHost copy reads it: the total duration in nanoseconds (l). */
class TransitionDuration(@JvmField val l: State<Any?>)
