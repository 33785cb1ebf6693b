package unnamed

/** Compose's TextRange packing: the end offset of a packed range. */
object RangePacking {
    fun end(packed: Long): Int = (packed and 0xffffffffL).toInt()
}
