package unnamed

/** CharSequence.isBlank for callers that use the static form. */
object TextSupport {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
