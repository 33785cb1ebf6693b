package unnamed

import kotlinx.coroutines.Job

/** Compose ui's SessionMutex session: its job (a) and value (b). */
class eu1(@JvmField val a: Job, @JvmField val b: Any?)
