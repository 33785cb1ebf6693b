package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** The app's event bus: scan failures and secure-screen notices for whoever listens. */
object Events {
    @JvmField
    val bus = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}

fun MutableSharedFlow<Any>.publish(event: Any) {
    tryEmit(event)
}
