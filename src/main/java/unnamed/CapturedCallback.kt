package unnamed

/** Compose foundation's merged callbacks (bring-into-view cancellation, scroll and target collectors). A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class CapturedCallback(kind: Int, first: Any?, second: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        throw UnsupportedOperationException("A copy of a Compose foundation callback; the real foundation runs it")
}
