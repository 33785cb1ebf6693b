package unnamed

/** kotlin's first(). */
object cn {
    fun b0(list: List<*>): Any? = list.first()
}
