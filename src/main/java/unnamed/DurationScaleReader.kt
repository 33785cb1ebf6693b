package unnamed

import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope

/** Reads the scope's animation duration scale (1 without one). */
@Suppress("UNUSED_PARAMETER")
class DurationScaleReader(val scope: CoroutineScope, variant: Int) : () -> Float {
    override fun invoke() = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
}
