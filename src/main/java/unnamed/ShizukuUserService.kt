/*
 * Captures one frame of the default display from a service running with shell rights. Each
 * captureScreen call builds an ImageReader and a mirroring virtual display at the screen's
 * physical size, then blocks on readFrame with the shared handler for up to two seconds. Both
 * display and reader are made and freed within the one call.
 */
package unnamed

import android.content.Context
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.view.Display
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs in Shizuku's process (shell rights): mirrors the screen into a VirtualDisplay of its own and
 * reads one frame, as [ScreenCapture] does through a projection.
 */
class ShizukuUserService(private val context: Context) : ShizukuService.Stub() {
    /**
     * The thread starts once, when the service is constructed, and every capture hands this same
     * handler to readFrame.
     */
    private val handler = Handler(HandlerThread("CytaNor/ShizukuCapture").apply { start() }.looper)

    override fun captureScreen(): CapturedFrame? {
        val displays = context.getSystemService(DisplayManager::class.java)!!
        val screen = displays.getDisplay(Display.DEFAULT_DISPLAY)
        val mode = screen.mode
        val densityDpi = context.resources.displayMetrics.densityDpi
        // Physical size, not the scaled window size, so a 1080x2400 panel gives a 1080x2400 RGBA
        // reader; maxImages 2 allows two images to be held at once.
        val reader = ImageReader.newInstance(mode.physicalWidth, mode.physicalHeight, PixelFormat.RGBA_8888, 2)
        // Created with a null surface; readFrame receives the display and reader together.
        val display = displays.createVirtualDisplay(
            "CytaNor/Shizuku", mode.physicalWidth, mode.physicalHeight, densityDpi, null,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
        )
        try {
            // withTimeoutOrNull yields null after 2000 ms without a frame, and that null skips the
            // let, so the caller gets null, not an empty frame.
            return runBlocking { withTimeoutOrNull(FRAME_WAIT_MS) { readFrame(display, reader, handler) } }
                ?.let { CapturedFrame(it) }
        } finally {
            // The finally block runs on a frame, a timeout or an exception, and it releases the
            // display before the reader it mirrors into is closed.
            display.release()
            reader.close()
        }
    }

    private companion object {
        const val FRAME_WAIT_MS = 2000L
    }
}
