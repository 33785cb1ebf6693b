package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose's LegacyTextFieldState as its semantics actions use it. */
public final class FieldState {
    public final MutableState<Boolean> pendingFlag = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> activeFlag = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public InputSession session;
    public EditApplier editApplier;
    public ValueListener listener;
    public FieldLayout layout;

    public FieldLayout getLayout() {
        return layout;
    }
}
