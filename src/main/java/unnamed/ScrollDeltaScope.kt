package unnamed

/** Compose foundation's NestedScrollScope (internal there): scrolls by a packed offset and returns the part consumed. */
interface ScrollDeltaScope {
    fun scrollBy(offset: Long): Long
}
