package unnamed

/** The settings one OCR run reads: the scripts to recognize and the time limit of the recognition in ms. */
data class OcrSettings(val recognizerOption: Set<OcrScript>, val captureOption: Long)
