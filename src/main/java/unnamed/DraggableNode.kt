package unnamed

import androidx.compose.foundation.gestures.Orientation

/** Compose foundation's DraggableNode: start and stop callbacks, reverse direction, orientation. */
interface DraggableNode {
    val F: xd0
    val G: xd0
    val H: Boolean
    val D: Orientation
}
