package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.flow.FlowCollector

// The Kotlin names that the copies of Compose foundation and animation internals give to real types.
typealias SessionPhase = PointerEventPass
typealias SessionSnapshot = PointerEvent
typealias SessionMode = Orientation
typealias SessionTimer = VelocityTracker
typealias SessionStep = Any
typealias Releaser = MutableInteractionSource
typealias PendingToken = DragInteraction.Start
typealias StopToken = DragInteraction.Cancel
typealias CancelledToken = DragInteraction.Stop
typealias FloatVector = AnimationVector1D
typealias ScrollAnimationState = AnimationState<Float, AnimationVector1D>
typealias ScrollPriority = MutatePriority
typealias Emitter = FlowCollector<Any?>

fun MutableInteractionSource.releaseNow(interaction: Interaction) = tryEmit(interaction)

suspend fun MutableInteractionSource.release(interaction: Interaction) = emit(interaction)

val <T> AnimationState<T, *>.valueState: State<T> get() = this
