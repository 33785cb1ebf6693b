package unnamed

/**
 * The history update that ClipHistoryStore.persist runs on the IO dispatcher: MultiStateCoroutine variant 2,
 * built as (store, update, null, 2).
 */
typealias HistoryUpdateTask = MultiStateCoroutine
