package unnamed

/** The selected words of the scan screen and the text they make. */
data class TextSelection(@JvmField val items: Set<EmojiPosition>, @JvmField val text: String)
