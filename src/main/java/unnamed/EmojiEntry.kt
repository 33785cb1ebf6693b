package unnamed

import android.graphics.RectF

/** A recognized word: its text and its box in the frame's pixels. */
class EmojiEntry(@JvmField val label: String, @JvmField val bounds: RectF) {
    /** The word's box; a region selects the word when it overlaps it. */
    @JvmField
    val matcher = RectBox(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

/** The box grown by [amount] on every side (the tolerance of a tap near a line). */
fun RectF.expanded(amount: Float): RectF = RectF(left - amount, top - amount, right + amount, bottom + amount)
