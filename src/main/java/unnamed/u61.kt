package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** activity-compose's OnBackInstance: its progress channel (c). */
class u61(@JvmField val c: ReceiveChannel<Any?>)
