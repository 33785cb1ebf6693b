package unnamed

import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

/**
 * One ML Kit text recognizer per script, made on first use and kept until memory runs low
 * (CytaNorApp.onTrimMemory closes them under this pool's lock). [option] holds the scripts the settings
 * chose for the next scan.
 */
class RecognizerPool {
    @JvmField
    var active = false

    @JvmField
    val recognizers = HashMap<OcrScript, TextRecognizer>()

    @Volatile
    var option: Set<OcrScript> = setOf(OcrScript.Latin)

    @Synchronized
    fun recognizerFor(script: OcrScript): TextRecognizer {
        val options = optionsFor(script) ?: throw UnsupportedOperationException("No text recognition model for $script")
        active = true
        return recognizers.getOrPut(script) { TextRecognition.getClient(options) }
    }

    /** The scripts of [option] that have a model, in a fixed order; Latin when none has. */
    fun scripts(): List<OcrScript> =
        option.filter { optionsFor(it) != null }.ifEmpty { listOf(OcrScript.Latin) }.sortedWith(OrderingComparator(11))

    // Devanagari needs com.google.mlkit:text-recognition-devanagari, which the registry doesn't serve.
    private fun optionsFor(script: OcrScript): TextRecognizerOptionsInterface? =
        if (script == OcrScript.Latin) TextRecognizerOptions.DEFAULT_OPTIONS else null
}
