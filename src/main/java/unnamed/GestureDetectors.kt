/*
 * Runs Compose's detectTapGestures on a pointer scope, giving it only the tap handler. The
 * double-tap and defaults arguments are accepted but not used.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/** Compose foundation's detectTapGestures with only onTap given. */
object GestureDetectors {
    /**
     * onTap is cast to a one-argument function, so a value of any other type throws
     * ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun detectTaps(scope: PointerInputScope, onDoubleTap: Any?, onTap: Any?, continuation: Continuation<*>, defaults: Int): Any? =
        suspendWith(continuation) { scope.detectTapGestures(onTap = onTap as (Offset) -> Unit) }
}
