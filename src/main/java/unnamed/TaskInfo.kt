package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Where a recognition job sends its results, and its time limit in ms. */
class TaskInfo(val results: SendChannel<Any?>, val timeLimitMillis: Long)
