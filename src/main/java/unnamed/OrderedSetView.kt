package unnamed

/**
 * androidx.collection's ordered scatter set as its set wrapper sees it (collection 1.4.4 has none): the
 * elements, the link word of each slot (bits 31 to 61 the next index, Int.MAX_VALUE ending the chain)
 * and the index the chain starts at.
 */
class OrderedSetView(@JvmField val set: Links) {
    class Links(@JvmField val elements: Array<Any?>, @JvmField val nodes: LongArray, @JvmField val head: Int)
}
