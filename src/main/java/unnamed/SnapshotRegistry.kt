package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/** Compose's snapshot globals as the GlobalSnapshotManager copy reads them. A library copy: Compose keeps its own. */
object SnapshotRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val globalState = GlobalState()

    /** The copy sees no changes of its own; applyPending hands on to Compose's real globals. */
    class GlobalState {
        @JvmField
        val modified: Set<Any?>? = null
    }

    @JvmStatic
    fun applyPending() = Snapshot.sendApplyNotifications()
}
