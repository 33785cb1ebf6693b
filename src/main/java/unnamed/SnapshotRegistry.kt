package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/** Compose runtime's snapshot globals that Recomposer's runner (MultiStateCoroutine variant 9) touches. */
object SnapshotRegistry {
    val lock = Any()
    var applyObservers: List<Any?> = emptyList()
    val globalSnapshot: Any? = null

    /** advanceGlobalSnapshot: the pending changes are applied and sent to the observers. */
    fun advance(snapshot: Any?) = Snapshot.sendApplyNotifications()
}
