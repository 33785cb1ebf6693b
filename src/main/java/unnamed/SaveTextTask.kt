package unnamed

import com.cytanor.app.clipboard.ClipHistoryStore
import com.cytanor.app.clipboard.ClipItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.withLock

/**
 * Saves copied text into the clipboard history (run on the IO dispatcher, as CoroutineBlock case 25 runs it):
 * under the lock, a new entry copied now goes in front of the file's entries, which are pruned by the
 * retention (none: all stay), become the list in memory and are saved.
 */
@Suppress("UNCHECKED_CAST")
class SaveTextTask(text: String, history: ClipHistoryStore, retention: EntryFilter?, completion: Continuation<Any?>?) :
    Function2<Any?, Continuation<Any?>, Any?> by suspendBody({
        history.historyLock.withLock {
            val now = (history.formatter.invoke() as Number).toLong()
            val kept = HistoryRules.prune(listOf(ClipItem(now, text, now, false)) + history.load(), retention, now)
            (history.scope as MutableStateFlow<Any?>).value = kept
            history.writeHistory(kept)
        }
    })
