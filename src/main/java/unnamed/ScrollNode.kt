/*
 * A nested-scroll node: whether it is attached, its parent up the chain, and its pre- and
 * post-fling passes.
 */
package unnamed

/** Library copy: Compose's NestedScrollNode. */
interface ScrollNode {
    val isAttached: Boolean
    val parent: ScrollNode?

    suspend fun postFling(consumed: Long, available: Long): FlingVelocity

    suspend fun preFling(available: Long): FlingVelocity
}
