package unnamed

/** The iterator side of the ordered set wrapper: the index of the element last handed out. */
class IndexCursor {
    @JvmField var current = -1
}
