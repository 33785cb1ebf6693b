package unnamed

/** What OCR found on a captured frame: its word layout, each word highlighted on the scan screen. */
data class RecognitionResult(@JvmField val layout: EmojiSource) : HighlightRangeSet {
    override fun ranges(): ArrayList<HighlightRange> = layout.rows().flatMapTo(ArrayList()) { row ->
        row.entries.map { HighlightRange(RectBox(it.bounds.left, it.bounds.top, it.bounds.right, it.bounds.bottom)) }
    }
}
