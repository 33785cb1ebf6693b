package unnamed

/** Hands out items one at a time; null when there are no more. */
interface Source {
    suspend fun next(): Any?
}
