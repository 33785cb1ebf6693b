package unnamed

import kotlinx.coroutines.channels.SendChannel

/** One recognition job: its input (the captured frame) and where its cancellation is reported. */
class TaskHandle(val input: Any?, val completion: SendChannel<Any?>?)
