package unnamed

/** Holds the one capture handed to the scan screen. */
object ScanRegistry {
    @JvmField
    val LOCK = Any()

    @Volatile
    @JvmStatic
    var current: ScanOverlay? = null
}
