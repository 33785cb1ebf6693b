package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/**
 * Compose runtime's snapshot globals as the copies read them (Recomposer's runner, MultiStateCoroutine
 * variant 9; the GlobalSnapshotManager copy in CoroutineBlock2). A library copy: Compose keeps its own.
 */
object SnapshotRegistry {
    @JvmField
    val lock = Any()
    var applyObservers: List<Any?> = emptyList()
    val globalSnapshot: Any? = null

    @JvmField
    val globalState = GlobalState()

    /** The copy sees no changes of its own. */
    class GlobalState {
        @JvmField
        val modified: Set<Any?>? = null
    }

    /** advanceGlobalSnapshot: the pending changes are applied and sent to the observers. */
    fun advance(snapshot: Any?) = Snapshot.sendApplyNotifications()

    /** Hands on to Compose's real globals. */
    @JvmStatic
    fun applyPending() = Snapshot.sendApplyNotifications()
}
