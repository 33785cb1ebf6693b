package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The scan's OCR state: the settings and capture of the current run and the state the scan screen shows. */
class OcrSource(@JvmField val components: OcrComponents) {
    lateinit var settings: OcrSettings

    val uiState = MutableStateFlow<Any?>(null)

    var capture: CapturedFrame? = null

    /** The word index of the last scan run (SuspendWorker variant 11). */
    var resultIndex: ResultIndex? = null
}
