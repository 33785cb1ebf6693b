/*
 * Declares a listener that suspends until a frame's CaptureResult arrives, reports attachment and
 * takes layout changes.
 */
package unnamed

interface LayoutListener {
    companion object Companion

    suspend fun awaitFrame(timeoutMs: Long): CaptureResult

    fun isAttached(): Boolean

    fun onLayoutChanged(first: Int, second: Int, third: Int)
}

typealias LayoutListenerCompanion = LayoutListener.Companion
