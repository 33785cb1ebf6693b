package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** Compose's MutableFloatState. */
public final class FloatState {
    public final MutableFloatState state;

    public FloatState(float value) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public final float getFloat() {
        return this.state.getFloatValue();
    }

    public final void setFloat(float value) {
        this.state.setFloatValue(value);
    }
}
