package unnamed

import com.google.mlkit.vision.text.TextRecognizer

/** The OCR engine: the recognizers of [pool], warmed up once; a trim that closes them makes it cold again. */
class DefaultOcrEngine(@JvmField val pool: RecognizerPool) {
    @Volatile
    var warmedUp = false

    val isWarm: Boolean get() = warmedUp && pool.active

    fun recognizerFor(script: OcrScript): TextRecognizer = pool.recognizerFor(script)

    suspend fun loadModels(languages: Set<OcrScript>) = OcrWarmup(this, languages).run()
}

typealias OcrEngine = DefaultOcrEngine
