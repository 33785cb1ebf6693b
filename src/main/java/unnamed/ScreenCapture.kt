package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.view.WindowManager
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

/**
 * Captures the screen through the MediaProjection's VirtualDisplay into an ImageReader. A frame
 * that is black all over is a secure screen: the system blacks out secure windows in captures.
 */
class ScreenCapture(private val context: Context, private val projection: ProjectionService) : LayoutListener {
    @JvmField
    val handler = Handler(HandlerThread("CytaNor/Capture").apply { start() }.looper)

    override fun isAttached(): Boolean = projection.isActive()

    override fun onLayoutChanged(first: Int, second: Int, third: Int) {
        projection.display(first, second, third)
    }

    override suspend fun awaitFrame(timeoutMs: Long): CaptureResult {
        val size = context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.bounds
        val densityDpi = context.resources.displayMetrics.densityDpi
        val display = projection.display(size.width(), size.height(), densityDpi)
            ?: return CaptureFailure(CaptureError.ProjectionStopped)
        val reader = ImageReader.newInstance(size.width(), size.height(), PixelFormat.RGBA_8888, 2)
        return try {
            val bitmap = withTimeout(timeoutMs) { frameOf(display, reader) }
                ?: return CaptureFailure(CaptureError.ProjectionStopped)
            if (bitmap.isBlack()) SecureScreen else CaptureSuccess(CapturedFrame(bitmap))
        } catch (e: TimeoutCancellationException) {
            CaptureFailure(CaptureError.CaptureTimeout, e)
        } catch (oom: OutOfMemoryError) {
            CaptureFailure(CaptureError.LowMemory)
        } finally {
            runCatching { display.surface = null }
            reader.close()
        }
    }

    /** CoroutineBlock2 variant 14: one frame of [display] in [reader]; a display that is gone gives null. */
    private suspend fun frameOf(display: VirtualDisplay, reader: ImageReader): Bitmap? =
        suspendCoroutineUninterceptedOrReturn { CoroutineBlock2(this, display, reader, it, 14).invoke(null, it) } as Bitmap?
}

/**
 * Waits for one frame of [display] in [reader]: the listener runs on [handler]; a display that is
 * gone gives null.
 */
suspend fun readFrame(display: VirtualDisplay, reader: ImageReader, handler: Handler): Bitmap? =
    suspendCancellableCoroutine { cont ->
        val delivered = AtomicBoolean(false)
        reader.setOnImageAvailableListener({ source ->
            val image = source.acquireNextImage() ?: return@setOnImageAvailableListener
            try {
                if (delivered.compareAndSet(false, true)) cont.resume(image.toBitmap())
            } finally {
                image.close()
            }
        }, handler)
        cont.invokeOnCancellation {
            delivered.set(true)
            reader.setOnImageAvailableListener(null, null)
        }
        try {
            display.surface = reader.surface
        } catch (e: IllegalStateException) {
            if (delivered.compareAndSet(false, true)) cont.resume(null)
        }
    }

/** Copies an RGBA_8888 image into a bitmap of its size, dropping the row padding. */
fun Image.toBitmap(): Bitmap {
    val plane = planes[0]
    val rowPixels = plane.rowStride / plane.pixelStride
    val padded = Bitmap.createBitmap(rowPixels, height, Bitmap.Config.ARGB_8888)
    padded.copyPixelsFromBuffer(plane.buffer)
    if (rowPixels == width) return padded
    return Bitmap.createBitmap(padded, 0, 0, width, height).also { padded.recycle() }
}

private fun Bitmap.isBlack(): Boolean {
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    return pixels.all { it and 0xFFFFFF == 0 }
}
