package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cytanor.app.CytaNorApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scan screen's selection: a tap toggles the word under it, a drag adds the words it crosses, a region
 * selects the words inside it; the selected text is copied and offers its smart actions.
 */
@Suppress("UNCHECKED_CAST")
class SelectionCoordinator(frame: CapturedFrame, result: RecognitionResult, regionMode: Boolean) {
    @JvmField
    val _stateFlow = SharedState(
        ReadyState(frame, result, TextSelection(emptySet(), ""), if (regionMode) SelectionMode.Region else SelectionMode.Words,
            emptyList<SmartAction>(), regionMode, false, 0)
    )

    val state: ReadyState get() = _stateFlow.getValue() as ReadyState

    /** The word index of the recognized layout: hit-test, layout order and the selected text. */
    @JvmField
    val repo: EmojiRepo? = EmojiRepo(result.layout)

    fun box(position: EmojiPosition): RectBox =
        state.result.layout.rows().first { it.index == position.row }.entries[position.column].matcher

    fun tap(x: Float, y: Float, radius: Float) {
        val word = repo!!.findNearestKey(x, y, radius) ?: return
        val keys = LinkedHashSet(state.selection.items)
        if (!keys.remove(word)) keys.add(word)
        select(keys)
    }

    /** Adds the word under a dragging pointer. */
    fun drag(x: Float, y: Float, radius: Float) {
        val word = repo!!.findNearestKey(x, y, radius) ?: return
        if (word !in state.selection.items) select(state.selection.items + word)
    }

    private fun select(keys: Set<EmojiPosition>) {
        val inOrder = keys.sortedBy(repo!!::indexOf)
        applySelectionRange(state, SelectionRange(inOrder.toSet(), inOrder.firstOrNull(), inOrder.lastOrNull()), repo, false)
    }

    /** The selected words make the text (words joined by spaces, lines by a line break, blocks by a blank line). */
    fun applySelectionRange(current: ReadyState, range: SelectionRange, repo: EmojiRepo, justCopied: Boolean) {
        val text = repo.formatLabels(range)
        _stateFlow.flow.value = ReadyState.`copy$default`(current, TextSelection(range.keys, text), null, emptyList<SmartAction>(),
            false, "", false, justCopied, 8 or 128)
        SmartAction.detect(text).forEach(ActionDispatcher(1, this, SelectionCoordinator::class.java, "offerSmartAction",
            "offerSmartAction(Lunnamed/SmartAction;)V", 0, 4)::invoke)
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
        // Into the clipboard history too, off the main thread.
        val editor = ClipEditor((context.applicationContext as CytaNorApp).container, SettingsState(true, null))
        (context as LifecycleOwner).lifecycleScope.launch(block = CoroutineBlock(editor, text, null, 25) as suspend CoroutineScope.() -> Unit)
        _stateFlow.flow.value = ReadyState.`copy$default`(current, null, null, null, false, "", false, true, 4 or 8 or 16 or 32 or 64 or 128)
        return true
    }
}
