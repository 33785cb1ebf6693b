package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel

/**
 * The main screen's controller, kept across configuration changes (a ViewModel of MainActivity) and
 * handed to every screen. Its events are functions of the activity, run in turn by MainStartupTask.
 */
class AppController : ViewModel() {
    private val eventChannel = Channel<Any?>(Channel.UNLIMITED)

    fun getEvents(): Channel<Any?> = eventChannel
}
