package unnamed

/** Open the link. */
data class OpenUrlAction(@JvmField val url: String) : SmartAction {
    override val label get() = "Open link"
}
