package unnamed

/** The block of ScrollableNode's user-input scroll: scrolls by the packed offset. */
class UserInputScroll(val offset: Long, completion: Any?) : suspend (ScrollDeltaScope) -> Unit {
    override suspend fun invoke(scope: ScrollDeltaScope) {
        scope.scrollBy(offset)
    }
}
