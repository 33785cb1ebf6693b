package unnamed

// Yields the set's elements by following the links from the head, recording each index
// in the cursor before its element is yielded.
private class ArrayFlowCollector(
    val mapValues: OrderedSetView,
    val result: IndexCursor,
) {
    suspend fun SequenceScope<Any?>.run() {
        val state = mapValues.set
        val size = state.nodes
        var current = state.head
        val pair = result
        while (current != Int.MAX_VALUE) {
            // Bits 31 to 61 of the node hold the next index. Int.MAX_VALUE ends the chain.
            val nextDeadline = (size[current].toLong() shr 31 and 0x7fffffffL).toInt()
            // The index is set before the yield, so the consumer sees the index of the element it
            // gets.
            pair.current = current
            val key = mapValues.set.elements[current]
            yield(key)
            current = nextDeadline
        }
    }
}
