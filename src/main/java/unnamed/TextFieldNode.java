package unnamed;

/** Compose foundation's CoreTextFieldSemanticsModifierNode: the field state, whether it takes edits, and its value. */
public final class TextFieldNode {
    public final FieldState state;
    public final boolean editable;
    public final FieldValue value;

    public TextFieldNode(FieldState state, boolean editable, FieldValue value) {
        this.state = state;
        this.editable = editable;
        this.value = value;
    }

    /** handleTextUpdateFromSemantics: an editable field takes the text, with the cursor at its end. */
    public static void applyText(FieldState state, String text, boolean editable) {
        if (editable) {
            FieldValue next = new FieldValue(4, RangePacker.pack(text.length(), text.length()), text);
            if (state.session != null) {
                state.session.update(null, next);
            }
            state.listener.onValueChange(next);
        }
    }
}
