package unnamed

import kotlinx.coroutines.withTimeoutOrNull

/** Runs [block] for at most [timeMillis]; past it, goes on without an error. */
suspend fun withTimeLimit(timeMillis: Long, block: suspend () -> Unit) {
    withTimeoutOrNull(timeMillis) { block() }
}
