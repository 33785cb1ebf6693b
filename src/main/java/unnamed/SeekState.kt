package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Compose animation's SeekableTransitionState as its animateTo body (MultiStateCoroutine variant 11) reads
 * it. The program runs the real class; this copy only compiles.
 */
interface SeekState {
    val targetHolder: MutableState<Any?>
    val currentValue: Any?
    val currentState: State<Any?>
    val fraction: FloatState
    val mutex: SimpleMutex
    val lastFrameTime: Long
    val frameCallback: Any?
    val totalDuration: Long
    var animation: SeekAnimation?

    fun setFraction(fraction: Float)

    fun cancelAnimations()

    fun updateCurrent(value: Any?)

    fun awaitNextFrame(continuation: Continuation<*>): Any?

    fun waitForComposition(continuation: Continuation<*>): Any?

    fun runAnimations(continuation: Continuation<*>): Any?

    fun finish(continuation: Continuation<*>): Any?

    companion object {
        /** The library's Target1: the target of the fraction animation (1f), despite the name. */
        val zeroVelocity = AnimationVector1D(1.0f)

        /** The library's ZeroVelocity (0f). */
        val defaultVelocity = AnimationVector1D(0.0f)
    }
}

/** Compose animation's Transition as SeekableTransitionState.animateTo drives it. */
interface TransitionRef {
    fun updateTarget(target: Any?)

    fun setPlayTime(playTimeNanos: Long)
}

/** The coroutine's context (Continuation.context). */
fun Continuation<*>.currentContext(): CoroutineContext = context
