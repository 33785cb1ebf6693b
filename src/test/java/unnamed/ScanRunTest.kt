/*
 * Draws two lines of black text on a white 1000×260 bitmap, runs one scan through SuspendWorker
 * with a region filter, and checks the ScanViewModel state it leaves behind. The model's
 * components share a single RecognizerPool. start() resets the settings and the state before each
 * test, so every scan begins from its own loading state. One test expects only the top line to
 * survive the region; the other expects the state object to stay untouched when the region holds
 * no text.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.mlkit.common.sdkinternal.MlKitContext
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The scan run of SuspendWorker variant 11: recognition of a frame, kept to the lines in a region. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class ScanRunTest {
    /**
     * This one pool backs both the recognizer config and each DefaultOcrEngine that ocrEngine()
     * builds.
     */
    private val pool = RecognizerPool()
    private val model = ScanViewModel(object : OcrComponents {
        override fun settingsStore() = object : OcrSettingsStore {
            // The flow emits a single value, the same settings that start() assigns directly.
            override val settingsFlow = flowOf(OcrSettings(setOf(OcrScript.Latin), 60_000L))
        }
        override val recognizerConfig = lazyOf(pool)
        override fun ocrEngine() = DefaultOcrEngine(pool)
    })

    @Before
    fun start() {
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        model.settings = OcrSettings(setOf(OcrScript.Latin), 60_000L)
        // This is a fresh object per test, which the identity check in the second test relies on.
        model.uiState.value = ScanLoadingState(null)
    }

    private fun scan(region: ScanFilter): Any? {
        val bitmap = Bitmap.createBitmap(1000, 260, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // The baselines at y=100 and y=190 put the two lines about 90 px apart, so a region can
        // take one line without the other.
        val paint = Paint().apply { color = Color.BLACK; textSize = 56f; isAntiAlias = true }
        canvas.drawText("Hello brave world", 40f, 100f, paint)
        canvas.drawText("Copy this text", 40f, 190f, paint)
        // The worker is run as a one-argument suspend function, given the runBlocking scope, and
        // finishes before uiState is read.
        @Suppress("UNCHECKED_CAST")
        val run = SuspendWorker(model, ScanRequest(bitmap), region, null, 11) as suspend (Any?) -> Any?
        runBlocking { run(this) }
        return model.uiState.value
    }

    @Test
    fun scanKeepsTheLinesInTheRegion() {
        // The filter spans y 0 to 125, which covers the first baseline (y=100) but not the second
        // (y=190), so only "Hello brave world" should be kept.
        val state = scan(ScanFilter(0f, 0f, 1000f, 125f)) as ScanLoadedState
        assertEquals(listOf("Hello brave world"), state.result.items.map { (it as ScanItem).label })
        // The initial selection, formatted by the result's repo, reads back as the kept line.
        assertEquals("Hello brave world", model.resultIndex!!.repo.formatLabels(state.selection))
        assertEquals(DisplayMode.Line, state.displayMode)
    }

    @Test
    fun scanWithNoLineInTheRegionKeepsThePreviousState() {
        val previous = model.uiState.value
        // The 10×10 patch at y 240–250 holds no text, so the worker must publish nothing and leave
        // the same state object.
        assertSame(previous, scan(ScanFilter(0f, 240f, 10f, 250f)))
    }
}
