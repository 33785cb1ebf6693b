package unnamed

import android.graphics.RectF

/** A recognized line: its id (unique in the layout), its words, its text and its box. */
class EmojiRow(@JvmField val index: Int, @JvmField val entries: ArrayList<EmojiEntry>, @JvmField val label: String, @JvmField val bounds: RectF) {
    val id: Int get() = index
    val cells: List<EmojiEntry> get() = entries
}

typealias KeyRow = EmojiRow
