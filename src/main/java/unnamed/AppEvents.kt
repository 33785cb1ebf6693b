package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** The app's OCR event bus (failures and finished scans) for whoever listens. */
object AppEvents {
    @JvmField
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}
