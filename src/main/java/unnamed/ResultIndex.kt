package unnamed

/** The word index of a scan's result, with every word selected at first. */
class ResultIndex(result: ScanResult) {
    val repo = EmojiRepo(result.layout)
    private val lines = result.layout.rows()

    fun selection(): Selection = repo.toSnapshot()

    /** The lines holding a selected word, in layout order. */
    fun rows(selection: Selection): List<EmojiRow> = lines.filter { line -> selection.keys.any { it.row == line.id } }
}
