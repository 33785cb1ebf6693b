package unnamed

typealias ObserverHandle = androidx.compose.runtime.snapshots.ObserverHandle

/** registerApplyObserver's handle: disposing removes the observer again. */
fun ObserverHandle(observer: Any?): ObserverHandle = object : ObserverHandle {
    override fun dispose() {
        synchronized(SnapshotRegistry.lock) { SnapshotRegistry.applyObservers -= observer }
    }
}
