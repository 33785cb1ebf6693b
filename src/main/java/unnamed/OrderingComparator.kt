package unnamed

/** Orders values by their natural order (kind 11: scripts by their declaration order). */
class OrderingComparator(@JvmField val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = (a as Comparable<Any?>).compareTo(b)
}
