package unnamed

import com.cytanor.app.clipboard.ClipHistoryStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.withLock

/**
 * The history's prune step (CoroutineBlock case 15 runs it on the IO dispatcher): under the lock, the file's
 * entries pruned by the retention as of the store's clock become the list in memory, and are saved when some
 * were dropped. The same body as MultiStateCoroutine variant 1, built with the same arguments
 * (store, retention, null, 1).
 */
@Suppress("UNCHECKED_CAST")
class RepositoryTask(history: ClipHistoryStore, retention: EntryFilter?, completion: Continuation<Any?>?, variant: Int) :
    Function2<Any?, Continuation<Any?>, Any?> by suspendBody({
        history.historyLock.withLock {
            val entries = history.load()
            val kept = HistoryRules.prune(entries, retention, (history.formatter.invoke() as Number).toLong())
            (history.scope as MutableStateFlow<Any?>).value = kept
            if (kept.size != entries.size) history.writeHistory(kept)
        }
    })
