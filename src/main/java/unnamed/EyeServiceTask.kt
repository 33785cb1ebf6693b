/*
 * Runs background and delayed jobs for the floating-eye service: warming the OCR models,
 * confirming that the scan screen appeared, and releasing screen access when idle. The two delayed
 * checks act only if their condition still holds once the wait ends.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import com.cytanor.app.overlay.FloatingEyeService
import com.cytanor.app.selection.ScanActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class EyeServiceTask(private val service: FloatingEyeService) {

    /** Warms up the OCR engine on a background dispatcher and logs how long it took. */
    suspend fun warmUp() {
        val start = SystemClock.elapsedRealtime()
        val engine = service.container.ocrEngine()
        val languages = service.settings.ocrLanguages
        val defaultEngine = engine as DefaultOcrEngine
        if (!defaultEngine.isWarm) {
            // Model loading runs on the Default pool and is skipped when the engine is already
            // warm; the time is logged either way.
            withContext(Dispatchers.Default) {
                defaultEngine.loadModels(languages)
            }
        }
        Log.i("CytaNor/Service", "OCR warm-up took ${SystemClock.elapsedRealtime() - start}ms")
    }

    /**
     * Falls back if the ScanActivity has not shown since [timeMillis] after waiting 2.5 s.
     */

    suspend fun checkScanLaunch(timeMillis: Long) {
        delay(2500L)
        // A show time earlier than timeMillis means the screen did not appear after this launch.
        if (ScanActivity.lastShownAt < timeMillis) {
            Log.e("CytaNor/Service", "Scan screen never appeared — background launch was blocked")
            service.onScanLaunchBlocked()
        }
    }

    suspend fun releaseIdle(timeMillis: Long) {
        delay(timeMillis)
        if (service.projection.isActive()) {
            Log.i("CytaNor/Service", "Releasing screen access after ${timeMillis}ms idle")
            service.releaseScreenAccess()
        }
    }
}
