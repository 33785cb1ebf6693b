/*
 * Primes an OcrEngine with one suspending pass per script over a shared InputImage. A failure in
 * one script is logged and skipped, so later scripts still run.
 */
package unnamed

import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Log
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

internal class OcrWarmup(
    private val recognizer: OcrEngine,
    private val languages: Set<OcrScript>,
) {
    // Runs a blank bitmap once through the recognizer of each script and logs how long
    // each pass took. Without any script, Latin is used.
    suspend fun run() {
        val blank = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888)
        try {
            val input = InputImage.fromBitmap(blank, 0)
            // Scripts run in the order OrderingComparator(11) gives them.
            val targets = languages.ifEmpty { setOf(OcrScript.Latin) }.sortedWith(OrderingComparator(11))
            for (language in targets) {
                val start = SystemClock.elapsedRealtime()
                try {
                    recognizer.recognizerFor(language).process(input).await()
                    // This runs only after a successful await, so failing passes never set
                    // warmedUp.
                    recognizer.warmedUp = true
                } catch (e: CancellationException) {
                    // Cancellation is rethrown ahead of the generic handler so the coroutine still
                    // stops, and the finally block still runs.
                    throw e
                } catch (e: Exception) {
                    Log.w("CytaNor/OCR", "Warm-up failed for $language: ${e.message}")
                }
                // Failed passes are timed and logged as well.
                val elapsed = SystemClock.elapsedRealtime() - start
                Log.i("CytaNor/OCR", "warm-up $language took ${elapsed}ms")
            }
        } finally {
            // Recycling in finally frees the bitmap after success, failure or cancellation.
            blank.recycle()
        }
    }
}
