package unnamed

/** DataStore's SimpleActor consumer launched by updateData. A library copy: the real DataStore runs its own. */
@Suppress("UNUSED_PARAMETER")
class ActorBlock(actor: ChannelWorker, completion: Any?, kind: Int) : TwoArgFunction {
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("A copy of DataStore's internals; the real DataStore runs it")
}
