package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.State

/** Compose animation's SeekableTransitionState as the NavHost copy reads it. */
abstract class SeekableTransition {
    /** The current state. */
    abstract val c: State<Any?>

    /** The seek fraction. */
    abstract val h: Fraction

    /** The attached transition, null before one is attached. */
    abstract val e: Any?

    abstract val k: MutatorMutex

    fun interface Fraction {
        fun g(): Float
    }
}
