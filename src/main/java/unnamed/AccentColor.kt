package unnamed

/** Appearance: the accent colour. */
enum class AccentColor {
    Violet,
}
