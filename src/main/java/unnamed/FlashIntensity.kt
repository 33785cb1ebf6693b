package unnamed

/** Appearance: how strongly a capture flashes. */
enum class FlashIntensity {
    Subtle,
}
