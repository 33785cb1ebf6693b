package unnamed

// Yields the set's elements by following the links from the head, recording each index
// in the cursor before its element is yielded.
private class ArrayFlowCollector(
    val view: OrderedSetView,
    val cursor: IndexCursor,
) {
    suspend fun SequenceScope<Any?>.run() {
        val state = view.set
        val nodes = state.nodes
        var current = state.head
        while (current != Int.MAX_VALUE) {
            // Bits 31 to 61 of the node hold the next index. Int.MAX_VALUE ends the chain.
            val next = (nodes[current] shr 31 and 0x7fffffffL).toInt()
            // The index is set before the yield, so the consumer sees the index of the element it
            // gets.
            cursor.current = current
            val key = view.set.elements[current]
            yield(key)
            current = next
        }
    }
}
