package unnamed

/** Scan settings: the recognition speed (ValueConverter labels it as RecognitionSpeed). */
enum class ModelSpeed {
    Fast,
    Accurate,
}
