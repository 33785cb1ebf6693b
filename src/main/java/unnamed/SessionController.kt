package unnamed

import java.util.concurrent.atomic.AtomicReference

/** An owner of an input session: its holder keeps the session and the handle of the current run. */
interface SessionController {
    val holder: Holder

    interface Holder {
        val session: Session
        val current: AtomicReference<Any?>
    }

    interface Session {
        fun start()

        fun stop()
    }
}
