package unnamed;

import androidx.compose.ui.text.TextRange;

/** Compose's TextFieldValue: text and selection (library copy). */
public final class EditSnapshot {
    public final Object text;
    public final TextRange range;

    public EditSnapshot(Object text, TextRange range) {
        this.text = text;
        this.range = range;
    }

    /** copy$default with the composition left as it was (mask 4). */
    public static EditSnapshot copySnapshot(EditSnapshot snapshot, TextRange range, Object text, int mask) {
        return new EditSnapshot(text, range);
    }
}
