package unnamed

/** Library copy: Compose's Velocity, packed in a Long. */
data class FlingVelocity(val value: Long)
