package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The scan run's view model (SuspendWorker variant 11) is the scan's OCR state. */
typealias ScanViewModel = OcrSource

val OcrSource.engineSource: OcrComponents get() = components
val OcrSource.preferences: OcrSettings get() = settings

fun OcrComponents.engine(): OcrEngine = ocrEngine()

/** The scripts a scan recognizes. */
val OcrSettings.enabledTypes: Set<OcrScript> get() = recognizerOption

fun MutableStateFlow<Any?>.getValue(): Any? = value

fun MutableStateFlow<Any?>.h(value: Any?) {
    this.value = value
}

/** kotlinx's updateState: a null [expect] sets [update] unconditionally. */
fun MutableStateFlow<Any?>.i(expect: Any?, update: Any?) {
    if (expect == null) value = update else compareAndSet(expect, update)
}
