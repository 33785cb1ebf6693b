package unnamed

import com.cytanor.app.clipboard.ClipHistoryStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.withLock

/**
 * The history update that ClipHistoryStore.persist runs on the IO dispatcher: under the lock, the update
 * applied to the list in memory, which replaces it and is saved. The same body as MultiStateCoroutine
 * variant 2, built with the same arguments (store, update, null, 2).
 */
@Suppress("UNCHECKED_CAST")
class HistoryUpdateTask(history: ClipHistoryStore, update: ListUpdate, completion: Continuation<Any?>?, arity: Int) :
    Function2<Any?, Continuation<Any?>, Any?> by suspendBody({
        history.historyLock.withLock {
            val updated = update.invoke(history.scope.value) as List<*>?
            (history.scope as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = updated
            history.writeHistory(updated)
        }
    })
