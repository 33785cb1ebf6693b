/*
 * Tests FloatingEyeService started with a granted capture consent from StandInProjection. They
 * check the foreground notification's reconnect action, the eye shown as an overlay window, a drag
 * of the eye onto the stop target, and the warm-up of text recognizers. Overlays are read from the
 * shadow window manager's view list. Touches go straight to the eye view, and the main looper is
 * idled after each one.
 */
package com.cytanor.app.overlay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWindowManagerImpl
import com.cytanor.stubs.StandInProjection
import java.time.Duration
import unnamed.OcrScript

@RunWith(RobolectricTestRunner::class)
class FloatingEyeServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val windowManager = app.getSystemService(WindowManager::class.java) as WindowManager
    /**
     * Lists the views currently added to the window manager, as Robolectric's shadow records them.
     */
    private fun overlays() = (shadowOf(windowManager) as ShadowWindowManagerImpl).views

    @Before
    fun startMlKit() {
        // What ML Kit's MlKitInitProvider does at app start (Robolectric starts no content providers).
        MlKitContext.initializeIfNeeded(app)
    }

    private fun startEye(): FloatingEyeService {
        val intent = Intent(app, FloatingEyeService::class.java)
            .putExtra(FloatingEyeService.EXTRA_RESULT_CODE, Activity.RESULT_OK)
            .putExtra(FloatingEyeService.EXTRA_RESULT_DATA, StandInProjection.grantedConsent())
        // create and then startCommand, with flags 0 and start id 1, run the service's start with
        // the consent extras.
        return Robolectric.buildService(FloatingEyeService::class.java, intent).create().startCommand(0, 1).get()
    }

    /**
     * Sends one event with the given action at (x, y), then runs the main looper so the service
     * reacts before the next check.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startRunsInForegroundWithTheEyeOverOtherApps() {
        val service = startEye()

        val notification = shadowOf(service).lastForegroundNotification
        // The notification's single action holds a pending intent. Its saved intent must reopen
        // MainActivity with the reconnect action that ReconnectTest handles.
        val reconnect = shadowOf(notification.actions.single().actionIntent).savedIntent
        assertEquals("com.cytanor.app.action.RECONNECT", reconnect.action)
        assertEquals("com.cytanor.app.MainActivity", reconnect.component!!.className)
        val eye = service.controller.eyeView
        assertTrue(eye in overlays())
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, (eye.layoutParams as WindowManager.LayoutParams).type)
        assertTrue(service.projection.isActive())
    }

    @Test
    fun dragOntoTheStopTargetArmsItAndTheReleaseStopsTheService() {
        val service = startEye()
        val eye = service.controller.eyeView
        val stop = service.controller.stopView
        val start = eye.layoutParams as WindowManager.LayoutParams
        val startX = start.x.toFloat()
        val startY = start.y.toFloat()

        touch(eye, MotionEvent.ACTION_DOWN, startX, startY)
        // A move of 40 px left and 40 px down shows the stop target and moves the eye 40 px on x
        // (within 1 px), but does not arm the target yet.
        touch(eye, MotionEvent.ACTION_MOVE, startX - 40f, startY + 40f)
        assertTrue(stop in overlays())
        assertEquals(startX - 40f, (eye.layoutParams as WindowManager.LayoutParams).x.toFloat(), 1f)
        assertFalse(stop.armed)

        // The eye follows the finger from where it went down: this puts its centre on the target's.
        val target = stop.layoutParams as WindowManager.LayoutParams
        // The centres match when the eye's corner is the target's corner plus half the size
        // difference: a target at x 300 and 200 wide, with an eye 100 wide, gives x 350.
        val x = target.x + (target.width - start.width) / 2f
        val y = target.y + (target.height - start.height) / 2f
        touch(eye, MotionEvent.ACTION_MOVE, x, y)
        assertTrue(stop.armed)
        // Arming alone does not stop the service; only the release does.
        assertFalse(shadowOf(service).isStoppedBySelf)

        touch(eye, MotionEvent.ACTION_UP, x, y)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun startWarmsUpTheRecognizersOfTheChosenScripts() {
        val engine = startEye().container.ocrEngine()
        // The warm-up runs off the main thread, one script after the other.
        val loaded = { synchronized(engine.pool) { engine.pool.recognizers.keys.toSet() } }
        // Polls up to 500 times, each time idling 10 ms of Robolectric time and sleeping 5 ms of
        // real time, until two scripts have loaded.
        repeat(500) { if (loaded().size < 2) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)).also { Thread.sleep(5) } }
        assertTrue(engine.isWarm)
        // Exactly Latin and Devanagari are expected as the chosen scripts.
        assertEquals(setOf(OcrScript.Latin, OcrScript.Devanagari), loaded())
    }
}
