package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Compose animation-core's SeekableTransitionState as its snap and animate steps call it. */
interface SeekableState {
    val currentValue: MutableState<Any>
    val settledValue: State<Any>
    var lastFrameNanos: Long

    fun endAnimations()

    fun setFraction(fraction: Float)

    fun onValueChanged(value: Any)

    suspend fun animateToCurrent()

    suspend fun animateTo(value: Any, transition: StateTransition)
}
