package unnamed

/** A settings snapshot as CoroutineBlock2 reads it: the value a screen shows (variant 4), the text to look up (13). */
class AppSettings(@JvmField val currentValue: Any?, @JvmField val text: String?)
