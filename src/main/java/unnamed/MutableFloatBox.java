/*
 * Keeps one unboxed float in snapshot state, so a read inside a composition or snapshot observer
 * registers the reader and a later write of a new value invalidates it.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** Compose runtime's MutableFloatState: g reads, h writes. */
public final class MutableFloatBox {
    private final MutableFloatState state;

    public MutableFloatBox(float value) {
        state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float g() {
        return state.getFloatValue();
    }

    public void h(float value) {
        state.setFloatValue(value);
    }
}
