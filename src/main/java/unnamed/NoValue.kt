package unnamed

/** kotlinx's NO_VALUE marker, compared by identity. */
object NoValue {
    @JvmField
    val R: Any = Any()
}
