package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation

// Compose foundation's BringIntoViewRequester and the Rect it brings into view.
typealias TargetHolder = Any
typealias TargetRequest = Any

/** BringIntoViewRequester.bringIntoView, for a caller that passes its continuation by hand. */
object TargetRequests {
    @OptIn(ExperimentalFoundationApi::class)
    fun request(holder: TargetHolder, request: TargetRequest?, continuation: Continuation<*>): Any? =
        suspendWith(continuation) { (holder as BringIntoViewRequester).bringIntoView(request as Rect?) }
}
