package unnamed

/** Appearance: the font. */
enum class FontChoice {
    Auto,
}
