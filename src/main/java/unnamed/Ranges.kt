package unnamed

/** kotlin's `start until end`. */
object Ranges {
    fun until(start: Int, end: Int): IntRange = start until end
}
