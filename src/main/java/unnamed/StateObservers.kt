package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateObserver

/** Compose animation's SeekableStateObserver and its total-duration callback. */
object StateObservers {
    val observer: Lazy<SnapshotStateObserver> = lazy { SnapshotStateObserver { it() }.apply { start() } }

    val onChanged: (TransitionState) -> Unit = { it.onTotalDurationChanged() }
}
