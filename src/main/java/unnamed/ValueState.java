package unnamed;

/** Compose's State: a value read by a composable or a draw. */
public interface ValueState {
    Object getValue();
}
