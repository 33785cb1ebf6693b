package unnamed

/** An element's neighbours in a LinkedSet (kotlinx.collections.immutable's Links); EndMarker at the ends. */
data class Links(val previous: Any?, val next: Any?)
