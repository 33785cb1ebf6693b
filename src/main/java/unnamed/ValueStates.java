/*
 * Creates a Compose snapshot state and wraps it in MutableValue.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Compose's mutableStateOf. */
public final class ValueStates {
    private ValueStates() {
    }

    public static MutableValue mutableValueOf(Object value) {
        // Under structural equality, writing a value equal to the current one is not counted as a
        // change.
        return new MutableValue(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
