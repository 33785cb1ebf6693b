package unnamed

/** Compose foundation's stylus-handwriting watcher. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class SessionWatcherLambda(holder: SessionHolder, inputMethodManager: InputMethodAccess, completion: Any?, kind: Int) : TwoArgFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("A copy of Compose foundation's handwriting watcher; the real foundation runs it")
}
