package unnamed

import android.view.View
import kotlin.coroutines.Continuation

/** Compose ui's PlatformTextInputSession: its view and startInputMethod(request), which never returns. */
abstract class TextInputHost {
    abstract val view: View

    abstract fun startSession(request: Any?, continuation: Continuation<*>): Any?
}
