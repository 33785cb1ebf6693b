package unnamed

/** DataStore's SimpleActor as its consumer loop and updateData read it. */
abstract class ChannelWorker {
    abstract val counterHolder: Any?
    abstract val scope: Any?
    abstract val handler: Any?
    abstract val channel: Any?

    /** The same counter under the name DataStore's updateData reads. */
    val pendingCounter: Any? get() = counterHolder
}
