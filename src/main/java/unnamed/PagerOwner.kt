package unnamed

/** Compose foundation's PagerState as scrollToPage uses it: first layout, page lookup, snap. */
interface PagerOwner {
    val layoutWaiter: LayoutWaiter

    fun layout(index: Int): Int

    suspend fun refresh(page: Int, offset: Float, forceRemeasure: Boolean)

    interface LayoutWaiter {
        suspend fun awaitFirstLayout()
    }
}
