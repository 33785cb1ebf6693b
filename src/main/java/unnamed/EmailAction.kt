package unnamed

/** Write a mail to the address. */
data class EmailAction(@JvmField val address: String) : SmartAction {
    override val label get() = "Send email"
}
