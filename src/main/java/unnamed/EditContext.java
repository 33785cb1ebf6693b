package unnamed;

import androidx.compose.ui.text.TextRange;

/** Compose foundation's TextFieldPreparedSelection (library copy): the text and range a key command edits. */
public final class EditContext {
    public Object text;
    public TextRange range;

    public EditContext(EditSnapshot snapshot, TextRange selection, Object layout, CompositionState state) {
        this.text = snapshot.text;
        this.range = snapshot.range;
    }
}
