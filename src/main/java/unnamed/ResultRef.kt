package unnamed

import com.google.mlkit.vision.text.Text

/** The results one OCR run collected so far, one per script. */
class ResultRef {
    @JvmField
    val results = ArrayList<Text>()
}
