package unnamed

/** What an OCR run needs from the app's container. */
interface OcrComponents {
    fun settingsStore(): OcrSettingsStore

    val recognizerConfig: Lazy<RecognizerPool>

    fun ocrEngine(): OcrEngine
}
