package unnamed

/** The scripts text is recognized in, one ML Kit recognizer each. */
enum class OcrScript { Latin, Devanagari }
