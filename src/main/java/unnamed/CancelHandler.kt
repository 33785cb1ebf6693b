package unnamed

/** Stops the controller's session when the waiting coroutine is cancelled. */
@Suppress("UNUSED_PARAMETER")
class CancelHandler(kind: Int, scope: Any?, val controller: SessionController) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = controller.holder.session.stop()
}
