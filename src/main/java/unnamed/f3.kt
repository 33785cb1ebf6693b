package unnamed

import android.graphics.Rect
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect

/** Compose ui statics: IntRect.toAndroidRect. */
object f3 {
    fun F(rect: IntRect): Rect = rect.toAndroidRect()
}
