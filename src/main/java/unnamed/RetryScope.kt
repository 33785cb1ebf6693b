package unnamed

/** The scope that gesture loops run in: whether it is still active. */
interface RetryScope {
    fun isActive(): Boolean
}
