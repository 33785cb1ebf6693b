/*
 * Ends a tracked press by emitting Release or Cancel, and runs one OCR pass over a captured image.
 * The OCR path reads settings once and takes the shared pending capture under CaptureStore.lock,
 * clearing it so no second run reuses it. It then moves the scanner's uiState from running to a
 * result, finished or error state and posts a matching event to Events.bus.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

internal suspend fun releasePress(
    pressState: MutableState<PressInteraction.Press?>,
    success: Boolean,
    interactionSource: MutableInteractionSource?,
) {
    val press = pressState.value
    if (press != null) {
        val interaction = if (success) PressInteraction.Release(press) else PressInteraction.Cancel(press)
        if (interactionSource != null) {
            interactionSource.emit(interaction)
        }
        // Clearing only after the emit means a second call finds no press and emits nothing.
        pressState.value = null
    }
}

internal suspend fun runOcrPipeline(scanner: OcrSource, showResult: Boolean) {
    scanner.settings = scanner.components.settingsStore().settingsFlow.first()
    scanner.components.recognizerConfig.value.option = scanner.settings.recognizerOption
    // Take the pending capture, dropping it if its bitmap was already recycled
    val capture = synchronized(CaptureStore.lock) {
        val pending = CaptureStore.pendingCapture
        CaptureStore.pendingCapture = null
        if (pending == null || pending.bitmap.isRecycled) null else pending
    }
    // Covers both a null from the lock block and a bitmap recycled after it; either case reports
    // CaptureEmpty and stops.
    if (capture == null || capture.bitmap.isRecycled) {
        scanner.uiState.value = OcrErrorState(CaptureError.CaptureEmpty)
        return
    }
    scanner.capture = capture
    val image = CapturedImage(capture.bitmap)
    scanner.uiState.value = OcrRunningState(image)
    val resultRef = ResultRef()
    try {
        val results = OcrPipeline.recognize(scanner.components.ocrEngine(), capture, scanner.settings.captureOption)
        results.collect(OcrResultCollector(resultRef, scanner, image, showResult))
    } catch (e: CancellationException) {
        throw e
    } catch (e: OcrTimeoutException) {
        val error = CaptureError.OcrTimedOut
        scanner.uiState.value = OcrErrorState(error)
        Events.bus.tryEmit(CaptureErrorEvent(error))
        return
    } catch (e: Exception) {
        val error = CaptureError.OcrFailed
        scanner.uiState.value = OcrErrorState(error)
        Events.bus.tryEmit(CaptureErrorEvent(error))
        return
    }
    // The collector may already have set a result state; only if it did not is the run marked
    // finished and OcrDoneEvent posted.
    if (scanner.uiState.value !is OcrResultState) {
        scanner.uiState.value = OcrFinishedState(image)
        Events.bus.tryEmit(OcrDoneEvent)
    }
}
