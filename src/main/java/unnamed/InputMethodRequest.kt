package unnamed

import android.view.View

/** Compose foundation's LegacyTextInputMethodRequest. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class InputMethodRequest(view: View, localToScreen: SessionRequestAdapter, inputMethodManager: InputMethodAccess)
