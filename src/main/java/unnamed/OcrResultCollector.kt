package unnamed

import com.google.mlkit.vision.text.Text
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes each script's result of an OCR run: the words found so far become the scan's result state
 * (when [showResult]); the cancelled marker of a timed-out recognition becomes an OcrTimeoutException.
 */
class OcrResultCollector(
    private val ref: ResultRef,
    private val scanner: OcrSource,
    private val image: CapturedImage,
    private val showResult: Boolean,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value === TaskCancelled) throw OcrTimeoutException()
        ref.results.add(value as Text)
        val layout = EmojiSource.of(ref.results)
        if (showResult && layout.rows().isNotEmpty()) {
            scanner.uiState.value = OcrResultState(image, layout)
        }
    }
}
