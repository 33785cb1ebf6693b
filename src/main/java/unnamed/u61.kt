package unnamed

/** activity-compose's OnBackInstance: its progress channel (c). */
class u61(@JvmField val c: bi)
