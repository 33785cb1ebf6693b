/*
 * Static helpers over Compose's snapshot companion, wrapping results in SnapshotRef and unwrapping
 * arguments, with null passed through as null. q makes a snapshot current without read observation
 * and returns the one it replaced. t takes that pair back, with an observer, to restore it, so q
 * and t bracket a piece of work.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/** Compose runtime's Snapshot.Companion: the thread's snapshot, made current without observation and restored. */
public final class Snapshots {
    private Snapshots() {
    }

    public static SnapshotRef g() {
        Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
        return current == null ? null : new SnapshotRef(current);
    }

    public static SnapshotRef q(SnapshotRef snapshot) {
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot == null ? null : snapshot.snapshot);
        return previous == null ? null : new SnapshotRef(previous);
    }

    public static void t(SnapshotRef snapshot, SnapshotRef previous, CompiledFunction1 observer) {
        Snapshot.Companion.restoreNonObservable(snapshot == null ? null : snapshot.snapshot, previous == null ? null : previous.snapshot, (Function1) observer);
    }
}
