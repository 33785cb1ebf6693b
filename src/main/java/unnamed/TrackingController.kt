package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// MultiStateCoroutine variant 3 (a producer body, not identified): the controller's anchor is set from a
// dimension through the converter, then the controller runs its start and end blocks.

fun Density.convert(dimension: Dp): Float = dimension.toPx()

interface TrackingController {
    var anchor: Float

    fun run(start: Any?, end: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?
}
