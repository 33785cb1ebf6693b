package unnamed

/** Groups lines into visual rows: a line that overlaps the previous one vertically sits in its row. */
object RowGrouper {
    fun group(lines: List<EmojiRow>): List<List<EmojiRow>> {
        val rows = ArrayList<ArrayList<EmojiRow>>()
        for (line in lines) {
            val last = rows.lastOrNull()?.last()
            if (last != null && line.bounds.top < last.bounds.bottom && line.bounds.bottom > last.bounds.top) rows.last().add(line)
            else rows.add(arrayListOf(line))
        }
        return rows
    }
}
