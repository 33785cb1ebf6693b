package unnamed

/** The scripts text is recognized in (the settings' TextScript), one ML Kit recognizer each. */
typealias OcrScript = TextScript
