package unnamed

import androidx.compose.ui.text.TextLayoutResult

/** Compose foundation's TextLayoutResultProxy: the text field's layout result. */
abstract class LayoutResultHolder {
    abstract val result: TextLayoutResult
}
