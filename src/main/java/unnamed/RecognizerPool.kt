package unnamed

import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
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
        active = true
        return recognizers.getOrPut(script) { TextRecognition.getClient(optionsFor(script)) }
    }

    /** The scripts of [option], in a fixed order; Latin when none is chosen. */
    fun scripts(): List<OcrScript> =
        option.ifEmpty { setOf(OcrScript.Latin) }.sortedWith(OrderingComparator(11))

    private val devanagariOptions = DevanagariTextRecognizerOptions.Builder().build()

    private fun optionsFor(script: OcrScript): TextRecognizerOptionsInterface = when (script) {
        OcrScript.Latin -> TextRecognizerOptions.DEFAULT_OPTIONS
        OcrScript.Devanagari -> devanagariOptions
    }
}
