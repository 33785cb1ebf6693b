/*
 * Packs a pointer change's position delta into a long, with x in the high 32 bits and y in the
 * low. ignoreConsumed chooses whether a consumed change still reports its movement. F converts an
 * IntRect to a platform Rect.
 */
package unnamed

import android.graphics.Rect
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.unit.IntRect

/** Compose's positionChange of a pointer change, packed. */
object PositionChange {
    fun z(change: PointerChange, ignoreConsumed: Boolean): Long =
        PointerChange.pack(if (ignoreConsumed) change.change.positionChangeIgnoreConsumed() else change.change.positionChange())

    /** IntRect.toAndroidRect. */
    fun F(rect: IntRect): Rect = rect.toAndroidRect()
}
