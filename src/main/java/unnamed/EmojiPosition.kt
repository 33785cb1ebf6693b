package unnamed

/** A word's place in the recognized layout: the line id (row) and the word's index in that line. */
data class EmojiPosition(@JvmField val row: Int, @JvmField val column: Int)

typealias KeyPosition = EmojiPosition
