package unnamed

/** Library copy: NestedScrollNode's parent lookup. */
object NodeLookup {
    fun findParent(node: ScrollNode): Any? = node.parent
}
