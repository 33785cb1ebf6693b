package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

/** Compose foundation's computeSizeForDefaultText. A library copy: Compose runs its own. */
object TextSizing {
    @Suppress("UNUSED_PARAMETER")
    fun computeSize(style: TextStyle, density: Density, fontResolver: FontFamily.Resolver): Long =
        throw UnsupportedOperationException("A copy of Compose foundation's text sizing; the real foundation runs it")
}
