package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/** Compose runtime's Snapshot.Companion: the thread's snapshot, made current without observation and restored. */
public final class lh1 {
    private lh1() {
    }

    public static ky1 g() {
        Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
        return current == null ? null : new ky1(current);
    }

    public static ky1 q(ky1 snapshot) {
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot == null ? null : snapshot.snapshot);
        return previous == null ? null : new ky1(previous);
    }

    public static void t(ky1 snapshot, ky1 previous, sd0 observer) {
        Snapshot.Companion.restoreNonObservable(snapshot == null ? null : snapshot.snapshot, previous == null ? null : previous.snapshot, (Function1) observer);
    }
}
