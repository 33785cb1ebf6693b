package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/** Compose foundation's bounds of a child in its parent's coordinates. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class BoundsLambda(requester: ViewRequester, target: LayoutCoordinates?, provider: RectProvider?) : () -> Any? {
    override fun invoke(): Any? =
        throw UnsupportedOperationException("A copy of Compose foundation's bringIntoView bounds; the real foundation runs it")
}
