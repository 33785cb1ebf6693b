package unnamed

/** Compose's Offset, boxed. */
class PackedVector(val packedValue: Long)
