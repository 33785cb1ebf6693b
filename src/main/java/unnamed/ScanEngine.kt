package unnamed

import android.os.SystemClock
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

/** What a scan reads: the captured frame. */
typealias ScanRequest = CapturedFrame

/** Starts the recognition of a scan: each enabled script's recognizer reads the frame; the lines found make the ScanResult. */
object ScanEngine {
    fun start(engine: OcrEngine, request: ScanRequest, enabledTypes: Set<OcrScript>): Task<ScanResult> {
        val started = SystemClock.elapsedRealtime()
        val image = InputImage.fromBitmap(request.bitmap, 0)
        val tasks = enabledTypes.map { engine.recognizerFor(it).process(image) }
        // Finished on the thread that completes the last recognition, not the main thread.
        return Tasks.whenAll(tasks).continueWith(Runnable::run) {
            ScanResult(EmojiSource.of(tasks.map { task -> task.result }).rows(), request.width, request.height, SystemClock.elapsedRealtime() - started)
        }
    }
}
