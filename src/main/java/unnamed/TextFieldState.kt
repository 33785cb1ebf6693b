package unnamed

/** Compose foundation's LegacyTextFieldState as the text-input copies use it. */
abstract class TextFieldState {
    /** TextFieldDelegate.onBlur: ends the input session. */
    abstract fun endInputSession()
}
