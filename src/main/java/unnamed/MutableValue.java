/*
 * Wraps a MutableState supplied by the caller, so reads and writes go straight to it and notify
 * its snapshot observers.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Compose's MutableState. */
public final class MutableValue {
    public final MutableState state;

    public MutableValue(MutableState state) {
        this.state = state;
    }

    public final Object getValue() {
        return this.state.getValue();
    }

    public final void setValue(Object value) {
        this.state.setValue(value);
    }
}
