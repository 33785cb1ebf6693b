package unnamed

/** Library copy: the per-dimension animations of Compose's VectorizedFloatAnimationSpec (one spec for all). */
class FloatSpecs(val spec: Any?, val kind: Int) {
    fun specAt(index: Int): FloatSpec = spec as FloatSpec
}
