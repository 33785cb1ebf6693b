package unnamed

/** DataStore's SimpleActor as its consumer loop reads it. */
abstract class ChannelWorker {
    abstract val counterHolder: Any?
    abstract val scope: Any?
    abstract val handler: Any?
    abstract val channel: Any?
}
