package unnamed

import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService

/** Compose foundation's collector that starts the text-input session. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class LayoutCollector(state: TextFieldState, service: TextInputService?, processor: EditProcessor?, options: ImeOptions?, kind: Int)
