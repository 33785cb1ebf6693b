package unnamed

/** Show the place on a map. */
data class LocationAction(@JvmField val query: String) : SmartAction {
    override val label get() = "Open map"
}
