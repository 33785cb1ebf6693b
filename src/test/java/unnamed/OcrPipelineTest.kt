/*
 * Runs the OCR pipeline end to end with ML Kit recognizers on bitmaps drawn in the test, then
 * checks the final scan state and the events posted on the bus. One RecognizerPool is shared by
 * the engine and every scanner, so tests can see which script recognizers were created or break
 * one before scanning. scan stores the frame as the pending capture, listens to the bus while
 * runOcrPipeline runs, and returns the scanner's UI state. The cases cover reading order and
 * boxes, mixed Devanagari and Latin, an empty frame, a missing capture, a failing recognizer, the
 * time limit and warm-up.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.mlkit.common.sdkinternal.MlKitContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class OcrPipelineTest {
    private val pool = RecognizerPool()
    private val engine = DefaultOcrEngine(pool)
    /**
     * Tests compare this whole list, so any extra event makes them fail.
     */
    private val events = ArrayList<Any>()

    @Before
    fun startMlKit() {
        // What ML Kit's MlKitInitProvider does at app start (Robolectric starts no content providers).
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
    }

    /**
     * The settings flow emits one value with both scripts chosen and the given time limit; the
     * timeout test passes 1 ms.
     */
    private fun scanner(timeLimitMillis: Long = 60_000L) = OcrSource(object : OcrComponents {
        override fun settingsStore() = object : OcrSettingsStore {
            override val settingsFlow = flowOf(OcrSettings(setOf(OcrScript.Latin, OcrScript.Devanagari), timeLimitMillis))
        }
        override val recognizerConfig = lazyOf(pool)
        override fun ocrEngine() = engine
    })

    /** A white frame with each line drawn in black, one under the other. */
    private fun frame(vararg lines: String): Bitmap {
        // Height is 80 px plus 90 px per line, with baselines at 100, 190 and so on; two lines
        // give a 260 px frame, and no lines give an 80 px white bitmap.
        val bitmap = Bitmap.createBitmap(1000, 80 + 90 * lines.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply { color = Color.BLACK; textSize = 56f; isAntiAlias = true }
        lines.forEachIndexed { i, line -> canvas.drawText(line, 40f, 100f + 90f * i, paint) }
        return bitmap
    }

    private fun scan(bitmap: Bitmap?, scanner: OcrSource = scanner()): Any? {
        CaptureStore.pendingCapture = bitmap?.let { CapturedFrame(it) }
        runBlocking {
            // Starting UNDISPATCHED on Unconfined subscribes to the bus at once, before the
            // pipeline posts anything. Cancelling after the pipeline returns ends the endless
            // collect so runBlocking can return.
            val listener = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { Events.bus.collect { events.add(it) } }
            runOcrPipeline(scanner, true)
            listener.cancel()
        }
        return scanner.uiState.value
    }

    @Test
    fun framesWordsReachTheScanStateInReadingOrderWithBoxes() {
        val state = scan(frame("Hello brave world", "Copy this text")) as OcrResultState
        val rows = state.layout.rows()
        assertEquals(listOf(listOf("Hello", "brave", "world"), listOf("Copy", "this", "text")), rows.map { row -> row.cells.map { it.label } })
        val words = rows.flatMap { it.cells }
        // Each word lies right of the one before or starts lower, and row 0 ends above row 1.
        assertTrue(words.zipWithNext().all { (a, b) -> a.bounds.left < b.bounds.left || a.bounds.top < b.bounds.top })
        assertTrue(rows[0].bounds.bottom <= rows[1].bounds.top)
        // The word index over this layout: a tap on a word finds it; the selection reads as the text.
        val index = EmojiRepo(state.layout)
        val brave = rows[0].cells[1].bounds
        // A point at the centre of row 0's second word resolves to that row's id and index 1. The
        // full selection formats rows on separate lines, with words joined by spaces.
        assertEquals(KeyPosition(rows[0].id, 1), index.findNearestKey(brave.centerX(), brave.centerY(), 0f))
        assertEquals("Hello brave world\nCopy this text", index.formatLabels(index.toSnapshot()))
        // The engine hands out the very recognizer the pool holds.
        assertTrue(engine.recognizerFor(OcrScript.Latin) === pool.recognizers[OcrScript.Latin])
    }

    @Test
    fun hindiAndLatinWordsComeBackWithTheirBoxesWhenBothScriptsAreChosen() {
        val rows = (scan(frame("नमस्ते दुनिया", "Hello", "Call 030 1234567 today")) as OcrResultState).layout.rows()
        // Devanagari's recognizer reads every line, Latin digits too; its lines take the place of Latin's reading of the same places.
        assertEquals(listOf(listOf("नमस्ते", "दुनिया"), listOf("Hello"), listOf("Call", "030", "1234567", "today")), rows.map { row -> row.cells.map { it.label } })
        assertTrue(rows.flatMap { it.cells }.all { it.bounds.width() > 0 })
        // Exactly the two chosen scripts got recognizers.
        assertEquals(setOf(OcrScript.Latin, OcrScript.Devanagari), pool.recognizers.keys)
    }

    @Test
    fun frameWithoutTextGivesTheNoTextState() {
        val bitmap = frame()
        // A frame with no text yields the finished state wrapping the same bitmap, and
        // OcrDoneEvent is the only event posted.
        assertEquals(OcrFinishedState(CapturedImage(bitmap)), scan(bitmap))
        assertEquals(listOf<Any>(OcrDoneEvent), events)
    }

    @Test
    fun noPendingCaptureGivesCaptureEmpty() {
        assertEquals(OcrErrorState(CaptureError.CaptureEmpty), scan(null))
    }

    @Test
    fun recognizerFailureGivesOcrFailed() {
        // Closing the pooled Latin recognizer before the scan makes recognition fail, which
        // surfaces as OcrFailed in both the state and the event.
        pool.recognizerFor(OcrScript.Latin).close()
        assertEquals(OcrErrorState(CaptureError.OcrFailed), scan(frame("Hello")))
        assertEquals(listOf<Any>(CaptureErrorEvent(CaptureError.OcrFailed)), events)
    }

    @Test
    fun recognitionPastItsTimeLimitGivesOcrTimedOut() {
        assertEquals(OcrErrorState(CaptureError.OcrTimedOut), scan(frame("Hello"), scanner(timeLimitMillis = 1L)))
        assertEquals(listOf<Any>(CaptureErrorEvent(CaptureError.OcrTimedOut)), events)
    }

    @Test
    fun warmUpLoadsTheRecognizersOfTheChosenScripts() {
        // Loading only Devanagari marks the engine warm and creates no Latin recognizer.
        runBlocking { engine.loadModels(setOf(OcrScript.Devanagari)) }
        assertTrue(engine.isWarm)
        assertEquals(setOf(OcrScript.Devanagari), pool.recognizers.keys)
    }
}
