/*
 * Forwards an index to owner state, or waits for first layout and then refreshes the pager.
 */
package unnamed

internal suspend fun delayedUpdate(owner: DelayedOwner, index: Int) {
    owner.state.update(index)
}

internal suspend fun delayedRefresh(owner: PagerOwner, index: Int) {
    owner.layoutWaiter.awaitFirstLayout()
    val value = owner.layout(index)
    owner.refresh(value, 0f, true)
}
