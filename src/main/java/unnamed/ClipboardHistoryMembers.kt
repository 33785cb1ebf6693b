package unnamed

import com.cytanor.app.clipboard.ClipboardHistory
import kotlinx.coroutines.flow.MutableStateFlow

// ClipHistoryStore's members under the names that MultiStateCoroutine's history cases (1, 2) read.
val ClipboardHistory.mutex: SimpleMutex get() = SimpleMutex(historyLock)

val ClipboardHistory.entries: MutableStateFlow<Any?> get() = scope as MutableStateFlow<Any?>

/** The clock that retention is measured against. */
val ClipboardHistory.ageLimit: Callback get() = formatter

fun ClipboardHistory.loadEntries(): List<*> = load()

fun ClipboardHistory.saveEntries(list: List<*>?) = writeHistory(list)

fun Callback.current(): Any? = invoke()

/** kotlinx's StateFlowImpl.updateState as the value setter calls it (expected null: set unconditionally). */
fun MutableStateFlow<Any?>.updateState(expected: Any?, new: Any?) {
    if (expected == null) value = new else compareAndSet(expected, new)
}

fun MutableStateFlow<Any?>.replace(new: Any?) {
    value = new
}
