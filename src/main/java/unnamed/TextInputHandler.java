/*
 * Gathers the mutable state a key-event handler reads and changes while editing a text field,
 * along with the session it queries and the output it publishes snapshots to.
 */
package unnamed;

import androidx.compose.ui.text.TextRange;

import java.util.List;

/** Compose foundation's legacy TextFieldKeyInput, with the members ActionDispatcher's key branch reads (library copy). */
public abstract class TextInputHandler {
    public CompositionState composition;
    public boolean enabled;
    public DeadKeyState deadKeyState;
    public EditSnapshot snapshot;
    public TextRange selection;
    public Session session;
    public Output output;
    public Tracker tracker;

    /**
     * The list is raw, so any edit objects are accepted here, and subclasses decide what to apply.
     */
    public abstract void sendEdits(List edits);

    public interface Session {
        Object current();
    }

    public interface Output {
        void publish(EditSnapshot snapshot);
    }

    public static final class Tracker {
        public boolean dirty;
    }
}
