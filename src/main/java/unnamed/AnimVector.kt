package unnamed

/** Library copy: Compose's AnimationVector. */
interface AnimVector {
    fun size(): Int

    fun get(index: Int): Float

    fun set(index: Int, value: Float)

    fun newVector(): AnimVector
}
