package unnamed

/** A recognized text block: its lines in reading order. */
class EmojiGroup(@JvmField val rows: List<EmojiRow>)
