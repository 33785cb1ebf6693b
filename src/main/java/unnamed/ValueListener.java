package unnamed;

/** A text field's onValueChange. */
public interface ValueListener {
    void onValueChange(FieldValue value);
}
