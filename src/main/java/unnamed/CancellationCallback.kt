package unnamed

import android.media.ImageReader
import java.util.concurrent.atomic.AtomicBoolean

/** On cancelling a one-frame wait: no frame is delivered any more, and the reader's listener goes. */
@Suppress("UNUSED_PARAMETER")
class CancellationCallback(kind: Int, private val delivered: AtomicBoolean, private val reader: ImageReader) : UnaryFunction {
    override fun invoke(cause: Any?): Any? {
        delivered.set(true)
        reader.setOnImageAvailableListener(null, null)
        return Unit
    }
}
