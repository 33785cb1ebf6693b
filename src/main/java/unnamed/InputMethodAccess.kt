package unnamed

import android.view.View

/** Compose foundation's InputMethodManagerImpl. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class InputMethodAccess(view: View)
