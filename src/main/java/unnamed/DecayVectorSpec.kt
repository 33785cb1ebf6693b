package unnamed

/** Library copy: Compose's VectorizedDecayAnimationSpec. */
interface DecayVectorSpec
