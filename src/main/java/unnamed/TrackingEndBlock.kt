package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** The end block MultiStateCoroutine variant 3 hands to TrackingController.run. */
class TrackingEndBlock(val converter: Density, val controller: TrackingController, val dimension: Dp, val kind: Int)
