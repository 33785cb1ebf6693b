/*
 * Persists changes for one clip item through the component's history store, keyed by its
 * copiedAtMillis: one call flips its pinned flag, the other records action code 1.
 */
package unnamed

import com.cytanor.app.clipboard.ClipHistoryStore
import com.cytanor.app.clipboard.ClipItem

internal suspend fun toggleClipEntryFlag(
    component: ClipboardComponent,
    entry: ClipItem,
) {
    val historyStore: ClipHistoryStore = component.clipHistoryStore()
    val copiedAtMillis = entry.copiedAtMillis
    // The new flag is the inverse of the current one, so a pinned entry is stored as false and an
    // unpinned one as true.
    val flagged = !entry.pinned
    historyStore.persist(SetFlaggedAction(copiedAtMillis, flagged))
}

internal suspend fun sendClipEntryAction(
    component: ClipboardComponent,
    entry: ClipItem,
) {
    val historyStore: ClipHistoryStore = component.clipHistoryStore()
    val copiedAtMillis = entry.copiedAtMillis
    historyStore.persist(ClipAction(1, copiedAtMillis))
}
