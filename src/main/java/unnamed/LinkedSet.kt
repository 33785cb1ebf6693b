package unnamed

/** kotlinx.collections.immutable's PersistentOrderedSet: first and last element, each element's links. */
class LinkedSet(val firstElement: Any?, val lastElement: Any?, val links: Map<Any?, Any?>) {
    fun isEmpty(): Boolean = links.isEmpty()
}

/** The persistent map's put: a new map with the key set. */
fun Map<Any?, Any?>.put(key: Any?, value: Any?): Map<Any?, Any?> = this + (key to value)
