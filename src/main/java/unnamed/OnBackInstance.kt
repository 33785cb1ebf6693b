package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** activity-compose's OnBackInstance: its progress channel (c). */
class OnBackInstance(@JvmField val c: ReceiveChannel<Any?>)
