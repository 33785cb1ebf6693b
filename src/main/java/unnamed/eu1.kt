package unnamed

/** Compose ui's SessionMutex session: its job (a) and value (b). */
class eu1(@JvmField val a: vm0, @JvmField val b: Any?)
