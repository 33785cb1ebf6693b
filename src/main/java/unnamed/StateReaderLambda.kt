package unnamed

/** snapshotFlow's reader of the text field's writable state. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class StateReaderLambda(state: Any?, kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        throw UnsupportedOperationException("A copy of Compose foundation's text field; the real foundation runs it")
}
