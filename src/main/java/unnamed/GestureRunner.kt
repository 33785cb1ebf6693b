package unnamed

// Entry points that hand a value to the node's scroll logic.
private class GestureRunner(
    val position: ScrollableNode,
    val maxDelayMs: Long,
) {

    suspend fun runDelayed() {
        // This differs from runStable only in the false flag passed to settle.
        position.scrollLogic.settle(maxDelayMs, false)
    }

    suspend fun runUserInput() {
        position.scrollLogic.scroll(ScrollPriority.UserInput, UserInputScroll(maxDelayMs, null))
    }

    suspend fun runStable() {
        position.scrollLogic.settle(maxDelayMs, true)
    }

    suspend fun runDefault(value: PackedVector): Any? {
        // This passes the packed value as it stands, without unpacking it.
        return androidx.compose.foundation.gestures.a.b(position.scrollLogic, value.packedValue)
    }
}
