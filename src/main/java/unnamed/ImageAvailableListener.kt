package unnamed

import android.media.ImageReader
import java.util.concurrent.atomic.AtomicBoolean

/** Hands the first frame the reader gets to the waiter, as a bitmap; later frames are only closed. */
@Suppress("UNUSED_PARAMETER")
class ImageAvailableListener(
    private val delivered: AtomicBoolean,
    capturer: ScreenCapture,
    private val waiter: CancellableWaiter,
) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        val image = reader.acquireNextImage() ?: return
        try {
            if (delivered.compareAndSet(false, true)) waiter.resume(image.toBitmap())
        } finally {
            image.close()
        }
    }
}
