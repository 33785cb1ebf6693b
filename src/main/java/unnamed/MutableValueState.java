/*
 * Creates its own snapshot state from the initial value and exposes it through ValueState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose's MutableState (mutableStateOf), read and written by getValue/setValue. */
public final class MutableValueState implements ValueState {
    public final MutableState state;

    public MutableValueState(Object initial) {
        // With structural equality, a write that equals the current value does not invalidate
        // readers, so setting an equal list again changes nothing.
        this.state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
