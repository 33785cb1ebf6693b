package unnamed;

/** Compose's CommitTextCommand: the text and the new cursor position relative to it. */
public final class TextStep implements EditStep {
    public final TextValue text;
    public final int newCursorPosition;

    public TextStep(TextValue text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
