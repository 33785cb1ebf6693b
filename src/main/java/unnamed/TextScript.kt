package unnamed

/** Scan settings: the OCR scripts (ValueConverter labels them as RecognitionScript). */
enum class TextScript {
    Latin,
    Devanagari,
}
