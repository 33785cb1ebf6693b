package unnamed

import androidx.compose.animation.core.AnimationVector1D

/** AnimationVector1D's set, internal to animation-core, as SeekableTransitionState's copy calls it. */
fun AnimationVector1D.set(index: Int, newValue: Float) = VectorAccess.set(this, index, newValue)
