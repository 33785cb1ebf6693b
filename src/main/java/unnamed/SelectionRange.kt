package unnamed

/** Selected words, with the first and last of them in layout order (null when nothing is selected). */
data class SelectionRange(@JvmField val keys: Set<EmojiPosition>, @JvmField val first: EmojiPosition?, @JvmField val last: EmojiPosition?)

typealias Selection = SelectionRange
