package unnamed

/** Compose foundation's endInputSession(state). */
object InputCleanup {
    fun release(state: TextFieldState) = state.endInputSession()
}
