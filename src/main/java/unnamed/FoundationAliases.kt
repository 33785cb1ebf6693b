package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State

// The names and helpers that the copies of Compose foundation and animation internals use.
typealias SessionStep = Any

fun MutableInteractionSource.releaseNow(interaction: Interaction) = tryEmit(interaction)

suspend fun MutableInteractionSource.release(interaction: Interaction) = emit(interaction)

val <T> AnimationState<T, *>.valueState: State<T> get() = this
