package unnamed

/**
 * The history's prune step (CoroutineBlock case 15 and the history screen run it on the IO dispatcher):
 * MultiStateCoroutine variant 1, built as (store, retention, null, 1).
 */
typealias RepositoryTask = MultiStateCoroutine
