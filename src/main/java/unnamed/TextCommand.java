/*
 * Carries text to commit into a field and the cursor position to apply after the commit.
 */
package unnamed;

/** Compose's CommitTextCommand (library copy). */
public final class TextCommand {
    public final String text;
    public final int newCursorPosition;

    public TextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
