package unnamed

import kotlinx.coroutines.Job

/** Compose ui's SessionMutex session: its job (a) and value (b). */
class SessionMutexSession(@JvmField val a: Job, @JvmField val b: Any?)
