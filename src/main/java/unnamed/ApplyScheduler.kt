package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Compose's GlobalSnapshotManager flag: an apply notification is pending. A library copy: Compose keeps its own. */
object ApplyScheduler {
    @JvmField
    val pending = AtomicBoolean(false)
}
