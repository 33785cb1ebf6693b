package unnamed

/** A scan's recognized lines (ScanItem), the frame's size and the time the recognition took in ms. */
data class ScanResult(val items: List<Any?>, val width: Int, val height: Int, val elapsed: Long) {
    @Suppress("UNCHECKED_CAST")
    val layout: EmojiSource get() = EmojiSource(listOf(EmojiGroup(items as List<EmojiRow>)))
}

/** A recognized line of a scan. */
typealias ScanItem = EmojiRow

/** The region a scan keeps: the lines that overlap it. */
typealias ScanFilter = TextContext

val EmojiRow.area: RectBox get() = RectBox(bounds.left, bounds.top, bounds.right, bounds.bottom)
