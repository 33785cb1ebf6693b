package unnamed

/** A lock object (kotlinx's SynchronizedObject), tagged for debugging. */
class TaggedKey(val tag: Int)
