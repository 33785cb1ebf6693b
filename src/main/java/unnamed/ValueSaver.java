package unnamed;

/** Compose ui-text's NonNullValueClassSaver, with its restore function. */
public final class ValueSaver {
    public final UnaryFunction restore;

    public ValueSaver(UnaryFunction restore) {
        this.restore = restore;
    }
}
