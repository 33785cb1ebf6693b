/*
 * Calls onTrimMemory on the Robolectric application at level 10 and then level 20, and checks what
 * each level releases. The pool is fetched from the app's own container, so the test inspects the
 * instance the app trims. Level 10 must close and drop the recognizers and cool the engine while
 * keeping the pending capture. Level 20 must also clear that capture.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** CytaNorApp.onTrimMemory as Android calls it on the app (needs CytaNorApp compiled, i.e. AppContainer). */
@RunWith(RobolectricTestRunner::class)
class TrimMemoryTest {
    private fun poolOf(app: Application): RecognizerPool {
        // getField finds only public fields, so container must be public on the app class; a
        // missing member fails the test with a reflection exception.
        val container = app.javaClass.getField("container").get(app)
        return container.javaClass.getMethod("recognizerPool").invoke(container) as RecognizerPool
    }

    @Test
    fun trimAt10ClosesAndClearsTheRecognizersAnd20AlsoReleasesTheSharedResources() {
        val app = RuntimeEnvironment.getApplication()
        MlKitContext.initializeIfNeeded(app)
        val pool = poolOf(app)
        val engine = DefaultOcrEngine(pool)
        val recognizer = engine.recognizerFor(OcrScript.Latin)
        // Marked warm by hand, so the test can see trimming reset it without running a real
        // warm-up.
        engine.warmedUp = true
        val frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        CaptureStore.pendingCapture = CapturedFrame(frame)

        // Level 10 is ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW, and level 20 is
        // TRIM_MEMORY_UI_HIDDEN.
        app.onTrimMemory(10)
        assertTrue(pool.recognizers.isEmpty())
        assertFalse(pool.active || engine.isWarm)
        // The recognizer was taken before the trim, so using it now must fail, and the error
        // message must mention "closed".
        val closed = runCatching { runBlocking { recognizer.process(InputImage.fromBitmap(frame, 0)).await() } }
        assertTrue(closed.exceptionOrNull()?.message.orEmpty().contains("closed"))
        // This compares by equals against a fresh wrapper of the same bitmap, not by identity.
        assertEquals(CapturedFrame(frame), CaptureStore.pendingCapture)

        app.onTrimMemory(20)
        assertNull(CaptureStore.pendingCapture)
    }
}
