package unnamed

/** Appearance: the style of the action icons. */
enum class IconStyle {
    Outline,
}
