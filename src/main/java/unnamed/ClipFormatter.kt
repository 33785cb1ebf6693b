package unnamed

/** The history's clock: the time now in milliseconds, against which retention is measured. */
object ClipFormatter : Callback {
    override fun invoke(): Any = System.currentTimeMillis()
}
