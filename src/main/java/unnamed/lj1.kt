package unnamed

/** kotlin's FloatRef. */
class lj1 {
    @JvmField
    var d: Float = 0f
}
