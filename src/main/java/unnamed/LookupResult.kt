package unnamed

/** The result of MainActivity's settings-text lookup (CoroutineBlock2 variant 13); shouldNotify sends it as an event. */
class LookupResult(@JvmField val value: Any?, @JvmField val shouldNotify: Boolean)
