package unnamed

/** kotlin's BooleanRef. */
class jj1 {
    @JvmField
    var d: Boolean = false
}
