package unnamed

/** Compose's Density: dp to pixels. */
fun interface ScreenDensity {
    fun dpToPx(dp: Float): Float
}
