/*
 * Tests a tap on the floating eye: the screen is captured through a media projection or through
 * Shizuku, put in ScanRegistry, and handed to ScanActivity. StandInScreen shows either a red and
 * blue bitmap or a drawn text image as the device screen, optionally marked secure.
 * StandInProjection supplies a granted consent, and StandInShizuku starts or stops a Shizuku
 * service. Every event on Events.bus is gathered so tests can assert what was published. The tap
 * helper polls the main looper until an activity starts or an event arrives. Native graphics mode
 * lets real pixels and text recognition run.
 */
package com.cytanor.app.overlay

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.cytanor.stubs.StandInProjection
import com.cytanor.stubs.StandInScreen
import com.cytanor.stubs.StandInShizuku
import com.cytanor.app.selection.ScanActivity
import com.cytanor.app.CytaNorApp
import unnamed.CaptureError
import unnamed.CaptureResult
import unnamed.CopyState
import unnamed.Events
import unnamed.ScanFailure
import unnamed.ScanRegistry
import unnamed.SecureScreenEvent
import unnamed.ShizukuCapture
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanCaptureTest {
    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<Any>()
    /**
     * Unconfined runs the collector in the emitting thread straight away, so each event is
     * recorded as soon as it is sent.
     */
    private val listener = CoroutineScope(Dispatchers.Unconfined)

    /** The device screen: red on the left half, blue on the right. */
    private val screen = app.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.bounds.let {
        // The bitmap takes the window's current bounds. Each pixel left of the middle column is
        // red and the rest are blue: at 1080 wide, x 0 to 539 is red.
        Bitmap.createBitmap(it.width(), it.height(), Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until width) for (y in 0 until height) setPixel(x, y, if (x < width / 2) Color.RED else Color.BLUE)
        }
    }

    @Before
    fun listen() {
        // What ML Kit's MlKitInitProvider does at app start (Robolectric starts no content providers).
        MlKitContext.initializeIfNeeded(app)
        // Collects every bus event into events for the whole test; stopListening cancels it.
        listener.launch { Events.bus.collect { events += it } }
    }

    @After
    fun stopListening() {
        listener.cancel()
        // Stops Shizuku after each test so the next test starts without it.
        StandInShizuku.stop(app)
    }

    private fun startEye(consent: Boolean): FloatingEyeService {
        val intent = Intent(app, FloatingEyeService::class.java)
        // Without consent, the intent carries no projection extras, leaving Shizuku as the only
        // way to capture.
        if (consent) {
            intent.putExtra(FloatingEyeService.EXTRA_RESULT_CODE, Activity.RESULT_OK)
                .putExtra(FloatingEyeService.EXTRA_RESULT_DATA, StandInProjection.grantedConsent())
        }
        return Robolectric.buildService(FloatingEyeService::class.java, intent).create().startCommand(0, 1).get()
    }

    /** Taps the eye, held [held] ms, and runs the main looper until the scan screen is started or an event comes. */
    private fun tap(service: FloatingEyeService, held: Long = 50): Intent? {
        val eye = service.controller.eyeView
        val now = SystemClock.uptimeMillis()
        // Down and up at (5,5) inside the eye, held ms apart. A hold as long as the long-press
        // timeout opens region mode.
        eye.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        eye.dispatchTouchEvent(MotionEvent.obtain(now, now + held, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // Runs up to 500 rounds of 10 ms looper time plus 2 ms real sleep, stopping at the first
        // started activity or the first published event. Null means an event came or nothing
        // happened.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            shadowOf(app).nextStartedActivity?.let { return it }
            if (events.isNotEmpty()) return null
            Thread.sleep(2)
        }
        return null
    }

    private fun assertScanScreenGetsTheScreen(started: Intent?) {
        assertEquals("com.cytanor.app.selection.ScanActivity", started!!.component!!.className)
        // The default is true, so the assertion needs the extra to be present and false.
        assertEquals(false, started.getBooleanExtra("region_mode", true))
        val frame = ScanRegistry.current!!.frame
        assertEquals(screen.width, frame.width)
        // Pixels two in from the left edge and three in from the right, at mid height, must keep
        // the red and blue halves, showing the frame is the whole screen at full width.
        assertEquals(Color.RED, frame.bitmap.getPixel(2, screen.height / 2))
        assertEquals(Color.BLUE, frame.bitmap.getPixel(screen.width - 3, screen.height / 2))
    }

    @Test
    fun tapCapturesTheScreenThroughTheProjectionForTheScanScreen() {
        StandInScreen.show(screen, false)
        val service = startEye(consent = true)

        assertScanScreenGetsTheScreen(tap(service))
        // The controller stays in Scanning while the scan screen is open.
        assertEquals(CopyState.Scanning, service.controller.state)
    }

    @Test
    fun holdingTheEyeOpensTheScanScreenInRegionMode() {
        StandInScreen.show(screen, false)
        // Holding the eye for the platform's long-press timeout makes the tap a hold.
        val started = tap(startEye(consent = true), ViewConfiguration.getLongPressTimeout().toLong())

        assertEquals(true, started!!.getBooleanExtra("region_mode", false))
    }

    @Test
    fun tapCapturesTheScreenThroughShizukuWhenItRunsAndIsGranted() {
        StandInScreen.show(screen, false)
        // Shizuku runs and is granted, and there is no projection consent, so the capture goes
        // through Shizuku.
        StandInShizuku.start(app, true)
        val service = startEye(consent = false)

        assertScanScreenGetsTheScreen(tap(service))
    }

    @Test
    fun secureScreenOpensTheScanScreensNoticeAndTheEyeIsIdleAgain() {
        // The screen is marked secure.
        StandInScreen.show(screen, true)
        val service = startEye(consent = true)

        val started = tap(service)!!
        assertEquals("com.cytanor.app.selection.ScanActivity", started.component!!.className)
        assertTrue(started.getBooleanExtra("secure_screen", false))
        // Only the secure-screen event is published, the scan screen opens with its secure flag
        // set, and the eye goes back to idle.
        assertEquals(listOf<Any>(SecureScreenEvent), events)
        assertEquals(CopyState.EyeIdle, service.controller.state)
    }

    @Test
    fun shizukuNotRunningOrNotGrantedPublishesItsFailureAndTheEyeIsIdleAgain() {
        val service = startEye(consent = false)
        // With no consent and no Shizuku, and then with Shizuku running but not granted, each tap
        // starts nothing.
        assertEquals(null, tap(service))
        StandInShizuku.start(app, false)
        assertEquals(null, tap(service))

        val denied = ScanFailure(CaptureError.ProjectionPermissionDenied)
        // Both failures are published as the same projection-permission-denied failure.
        assertEquals(listOf(denied, denied), events)
        assertEyeIsIdle(service)
    }

    private fun assertEyeIsIdle(service: FloatingEyeService) {
        val eye = service.controller.eyeView
        assertEquals(View.VISIBLE, eye.visibility)
        // The eye is shown and its window takes touches again.
        assertEquals(0, (eye.layoutParams as WindowManager.LayoutParams).flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        assertEquals(CopyState.EyeIdle, service.controller.state)
    }

    @Test
    fun stoppingTheEyeDuringAScanEndsTheScanWithNothingPublished() {
        StandInScreen.show(screen, false)
        val service = startEye(consent = true)
        // onEyeTapped(false) starts a scan directly, and destroying the service before the looper
        // runs ends that scan with no event and no scan screen.
        service.onEyeTapped(false)
        service.onDestroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(), events)
        assertEquals(null, shadowOf(app).nextStartedActivity)

        // Over Shizuku, while its user service is still binding.
        StandInShizuku.start(app, true)
        var result: CaptureResult? = null
        // The coroutine runs at once on the main thread until its first suspension in awaitFrame,
        // then is cancelled while Shizuku's service binds, so result is never set.
        CoroutineScope(Dispatchers.Main.immediate).launch { result = ShizukuCapture(app as CytaNorApp).awaitFrame(2500) }.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, result)
    }

    @Test
    fun closingTheScanScreenBringsTheEyeBackForTheNextTap() {
        StandInScreen.show(screen, false)
        val service = startEye(consent = true)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, tap(service)).setup()
        // Finishing the scan and destroying its activity give the eye back, so a later tap behaves
        // like the first one.
        scan.get().finishScan()
        scan.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()

        assertEyeIsIdle(service)
        // Clears anything published so far, so the second tap's polling stops only on that tap's
        // own outcome.
        events.clear()
        assertScanScreenGetsTheScreen(tap(service))
    }

    @Test
    @Config(qualifiers = "w1000dp-h600dp")
    fun tapOnTheEyeShowsTheScreensWordsWithTheirBoxesOnTheScanScreen() {
        // Draws two lines of black text on a white screen, with baselines at y 200 and y 290.
        Canvas(screen).apply {
            drawColor(Color.WHITE)
            val paint = Paint().apply { color = Color.BLACK; textSize = 56f; isAntiAlias = true }
            drawText("Hello brave world", 40f, 200f, paint)
            drawText("Copy this text", 40f, 290f, paint)
        }
        StandInScreen.show(screen, false)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, tap(startEye(consent = true))).setup().get()
        // Polls, at most 500 rounds, until the scan screen has a coordinator.
        repeat(500) {
            if (scan.coordinator == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)).also { Thread.sleep(5) }
        }
        val rows = scan.coordinator!!.state.result.layout.rows()
        // Rows come back in reading order, with one label per word.
        assertEquals(listOf(listOf("Hello", "brave", "world"), listOf("Copy", "this", "text")), rows.map { row -> row.cells.map { it.label } })
        // Every word box has a positive width and a top between 120 and 300, around the two
        // baselines.
        assertTrue(rows.flatMap { it.cells }.all { it.bounds.top in 120f..300f && it.bounds.width() > 0 })
    }
}
