package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

/** The pointer a press tracks and its last position. */
class PointerTrackingState {
    var pointerId = PointerId(-1L)
    var position = Offset.Zero
}
