package unnamed;

/** Compose's TextInputSession: updateState(old, new) named update. */
public interface InputSession {
    void update(FieldValue oldValue, FieldValue newValue);
}
