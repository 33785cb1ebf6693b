/*
 * Wraps a Compose snapshot so callers can reach its read observer: e returns null when the
 * snapshot has none, otherwise a method reference that invokes it.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/** Compose runtime's Snapshot: e is its read observer. */
public final class SnapshotRef {
    public final Snapshot snapshot;

    public SnapshotRef(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public CompiledFunction1 e() {
        Function1 observer = snapshot.getReadObserver();
        return observer == null ? null : observer::invoke;
    }
}
