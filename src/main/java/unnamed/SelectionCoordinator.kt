package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * The scan screen's selection: a tap toggles the word under it, a drag adds the words it crosses, a region
 * selects the words inside it; the selected text is copied and offers its smart actions.
 */
class SelectionCoordinator(frame: CapturedFrame, result: RecognitionResult, regionMode: Boolean) {
    @JvmField
    val _stateFlow = SharedState(
        ReadyState(frame, result, TextSelection(emptySet(), ""), if (regionMode) SelectionMode.Region else SelectionMode.Words,
            emptyList<SmartAction>(), regionMode, false, 0)
    )

    val state: ReadyState get() = _stateFlow.getValue() as ReadyState

    private val layout get() = state.result.layout

    /** Every word's position, in layout order (block, line, word). */
    private val order: List<EmojiPosition> by lazy {
        layout.rows().flatMap { row -> row.entries.indices.map { EmojiPosition(row.index, it) } }
    }

    private fun entry(position: EmojiPosition) = layout.rows().first { it.index == position.row }.entries[position.column]

    fun box(position: EmojiPosition): RectBox = entry(position).bounds.let { RectBox(it.left, it.top, it.right, it.bottom) }

    /** The word whose box holds the point, else the nearest one whose box grown by [radius] holds it. */
    fun wordAt(x: Float, y: Float, radius: Float): EmojiPosition? {
        val boxes = order.map { it to box(it) }
        boxes.firstOrNull { (_, b) -> x >= b.left && x < b.right && y >= b.top && y < b.bottom }?.let { return it.first }
        return boxes.filter { (_, b) -> TextContext(x - radius, y - radius, x + radius, y + radius).overlaps(b) }
            .minByOrNull { (_, b) -> (x - b.centerX()) * (x - b.centerX()) + (y - b.centerY()) * (y - b.centerY()) }?.first
    }

    fun tap(x: Float, y: Float, radius: Float) {
        val word = wordAt(x, y, radius) ?: return
        val keys = LinkedHashSet(state.selection.items)
        if (!keys.remove(word)) keys.add(word)
        select(keys)
    }

    /** Adds the word under a dragging pointer. */
    fun drag(x: Float, y: Float, radius: Float) {
        val word = wordAt(x, y, radius) ?: return
        if (word !in state.selection.items) select(state.selection.items + word)
    }

    fun selectRegion(region: TextContext) = select(order.filter { region.overlaps(box(it)) }.toSet())

    private fun select(keys: Set<EmojiPosition>) {
        val inOrder = order.filter { it in keys }
        applySelectionRange(state, SelectionRange(inOrder.toSet(), inOrder.firstOrNull(), inOrder.lastOrNull()), false)
    }

    /** The selected words make the text: words joined by spaces, lines by a line break, blocks by a blank line. */
    fun applySelectionRange(current: ReadyState, range: SelectionRange, justCopied: Boolean) {
        val text = layout.groups.mapNotNull { group ->
            group.rows.mapNotNull { row ->
                row.entries.indices.filter { EmojiPosition(row.index, it) in range.keys }.takeIf { it.isNotEmpty() }
                    ?.joinToString(" ") { row.entries[it].label }
            }.takeIf { it.isNotEmpty() }?.joinToString("\n")
        }.joinToString("\n\n")
        _stateFlow.flow.value = ReadyState.`copy$default`(current, TextSelection(range.keys, text), null, emptyList<SmartAction>(),
            false, "", false, justCopied, 8 or 128)
        SmartAction.detect(text).forEach(::offerSmartAction)
    }

    fun offerSmartAction(action: SmartAction) {
        val current = state
        if (action !in current.smartActions) {
            _stateFlow.flow.value = ReadyState.`copy$default`(current, null, null, current.smartActions + action, false, "",
                false, false, 4 or 8 or 32 or 64 or 128 or 256)
        }
    }

    /** Starts editing the selected text. */
    fun edit() {
        val current = state
        _stateFlow.flow.value = ReadyState.`copy$default`(current, null, null, null, true, current.selection.text, false, false,
            4 or 8 or 16 or 128 or 256)
    }

    /** The text copy takes: the edited text while editing, else the selection's. */
    val text: String get() = state.let { if (it.editing) it.editedText else it.selection.text }

    /** Puts the text on the clipboard; with nothing selected nothing happens. True when it copied. */
    fun copy(context: Context): Boolean {
        val current = state
        if (!current.hasSelection() && !current.editing) return false
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("CytaNor", text))
        _stateFlow.flow.value = ReadyState.`copy$default`(current, null, null, null, false, "", false, true, 4 or 8 or 16 or 32 or 64 or 128)
        return true
    }
}
