package unnamed

/** Appearance: the app theme. */
enum class ThemeStyle {
    Classic,
}
