package unnamed

import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.util.Log
import android.view.View
import com.cytanor.app.overlay.FloatingEyeService
import com.cytanor.app.selection.ScanActivity
import kotlinx.coroutines.CancellationException

/**
 * Hides the eye, captures a frame through [scanner] and hands the result to [ScanActivity].
 *
 * Any failure is logged, the eye is reset to idle and an unknown error is published; a
 * cancellation is rethrown.
 */
class ScanCaptureCoroutine(
    private val service: FloatingEyeService,
    private val scanner: LayoutListener,
    private val regionMode: Boolean,
) {
    suspend operator fun invoke() {
        try {
            val startedAt = SystemClock.elapsedRealtime()
            val eye = service.controller
            // The eye is hidden before capturing. The capture then goes ahead even if it is not
            // confirmed hidden within 250 ms.
            if (eye.eyeShown && eye.eyeView.visibility != View.GONE) {
                eye.eyeView.visibility = View.GONE
                withTimeLimit(250L) { eye.awaitEyeHidden() }
            }

            // Legacy capture goes through the service unless the region is locked.
            val capturedAt = SystemClock.elapsedRealtime()
            val result = if (service.settings.legacyCapture && !service.settings.regionLocked) {
                service.captureFrame(scanner, maxFrames = 3)
            } else {
                scanner.awaitFrame(timeoutMs = 2500L)
            }
            val resultAt = SystemClock.elapsedRealtime()

            val controller = service.controller
            // Interactivity and the idle mood are restored before branching, so every result
            // leaves the eye usable unless the service is paused.
            controller.setInteractive(!service.isPaused)
            controller.eyeView.setMood(Mood.Idle)

            when (result) {
                is CaptureSuccess ->
                    launchEditor(controller, result.frame, scanner, startedAt, capturedAt, resultAt, regionMode)

                SecureScreen -> handleSecureScreen(controller)
                is CaptureFailure -> {
                    // The Error state is only transient. The overlay is hidden and the failure
                    // published, then the eye returns to EyeIdle.
                    controller.setState(CopyState.Error)
                    controller.hideOverlay()
                    Events.bus.publish(ScanFailure(result.code))
                    controller.setState(CopyState.EyeIdle)
                }
            }
        } catch (e: CancellationException) {
            // A cancelled scan (the service stopped) ends here, with nothing reset or published.
            throw e
        } catch (e: Exception) {
            // Any other exception gets the same reset as the error branch, and callers only see
            // an Unknown failure code.
            Log.e("CytaNor/Service", "Scan failed", e)
            service.controller.apply {
                setInteractive(!service.isPaused)
                eyeView.setMood(Mood.Idle)
                setState(CopyState.EyeIdle)
            }
            Events.bus.publish(ScanFailure(CaptureError.Unknown))
        }
    }

    private fun launchEditor(
        controller: FloatingEyeController,
        frame: CapturedFrame,
        scanner: LayoutListener,
        startedAt: Long,
        capturedAt: Long,
        resultAt: Long,
        regionMode: Boolean
    ) {
        val viewStyle = service.settings.overlayStyle
        // The status bar is kept out of the safe area when its height is known and fits in the frame.
        val resId = service.resources.getIdentifier("status_bar_height", "dimen", "android")
        val insetTop = if (resId > 0) {
            service.resources.getDimensionPixelSize(resId)
        } else {
            0
        }
        // A 63 px status bar on a 2400 px frame gives Rect(0, 63, Int.MAX_VALUE, 2400), with no
        // right-hand bound. A missing or oversized height gives no safe area.
        val safeRect = if (resId > 0 && insetTop > 0 && insetTop < frame.height) {
            Rect(0, insetTop, Int.MAX_VALUE, frame.height)
        } else {
            null
        }

        val overlay = OverlayFactory.build(
            frame = frame,
            style = viewStyle,
            safeArea = safeRect,
            preserveSize = service.settings.regionLocked,
        )
        if (scanner is ScreenCapture) {
            if (service.settings.hideMode == OverlayHideMode.Immediately) service.hideNow()
            else service.hideLater()
        }
        // Under the lock, the previous overlay is released unless it is this same instance, so
        // only one overlay stays registered.
        synchronized(ScanRegistry.LOCK) {
            ScanRegistry.current?.takeIf { it !== overlay }?.release()
            ScanRegistry.current = overlay
        }
        synchronized(CaptureStore.lock) { CaptureStore.pendingCapture = frame }
        // Starting at 1000, capturing at 1120 and getting the result at 1500 records 120 ms and
        // 380 ms. Processing runs until this line.
        ScanStats.startToCapture = capturedAt - startedAt
        ScanStats.captureToResult = resultAt - capturedAt
        ScanStats.processing = SystemClock.elapsedRealtime() - resultAt

        controller.setState(CopyState.Scanning)
        service.startScan(
            Intent(service, ScanActivity::class.java)
                .putExtra("region_mode", regionMode)
        )
    }

    private fun handleSecureScreen(controller: FloatingEyeController) {
        controller.setState(CopyState.SecureScreen)
        controller.hideOverlay()
        Events.bus.publish(SecureScreenEvent)
        // NEW_TASK is required when an activity is started from a service context.
        service.startActivity(
            Intent(service, ScanActivity::class.java)
                .putExtra("secure_screen", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        controller.setState(CopyState.EyeIdle)
    }
}
