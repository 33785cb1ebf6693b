package unnamed;

/** Compose's TextFieldValue: the text and the packed selection (composition left out, mask bit 4). */
public final class FieldValue {
    public final TextValue content;
    public final long selection;

    public FieldValue(int defaults, long selection, String text) {
        this.content = new TextValue(text);
        this.selection = selection;
    }
}
