package unnamed

/** One highlighted word: its box in the frame's pixels. */
data class HighlightRange(@JvmField val bounds: RectBox)
