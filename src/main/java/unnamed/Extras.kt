package unnamed

/** Library copy: androidx.lifecycle's CreationExtras. */
abstract class Extras {
    val values = LinkedHashMap<Any, Any?>()
}
