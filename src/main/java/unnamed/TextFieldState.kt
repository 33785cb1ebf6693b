package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

/** Compose foundation's LegacyTextFieldState as the text-input copies use it. */
abstract class TextFieldState {
    /** The text delegate that measures the field. */
    abstract val measureDelegate: MeasureDelegate

    /** TextFieldDelegate.onBlur: ends the input session. */
    abstract fun endInputSession()

    /** Compose foundation's TextDelegate. */
    abstract class MeasureDelegate {
        abstract val style: TextStyle
        abstract val density: Density
        abstract val fontResolver: FontFamily.Resolver
    }
}
