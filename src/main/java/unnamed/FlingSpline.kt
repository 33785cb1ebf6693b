package unnamed

/** Library copy: Compose's AndroidFlingSpline, which does this work for the real decay animations. */
object FlingSpline {
    fun evaluate(time: Float): FlingInfoResult = throw UnsupportedOperationException("Compose's AndroidFlingSpline computes fling positions")
}
