package unnamed

/** kotlinx's NO_VALUE marker, compared by identity. */
object a2 {
    @JvmField
    val R: Any = Any()
}
