package unnamed

import androidx.compose.foundation.gestures.Orientation

/** Compose foundation's DraggableNode: start and stop callbacks, reverse direction, orientation. */
interface DraggableNode {
    val F: CompiledFunction3
    val G: CompiledFunction3
    val H: Boolean
    val D: Orientation
}
