package unnamed;

/** The command lambda of Compose foundation's TextFieldKeyInput.process (library copy; the real text field does the work). */
public final class KeyAction {
    public final KeyBinding binding;

    public KeyAction(KeyBinding binding, TextInputHandler handler, MutableFlag handled, int arity) {
        this.binding = binding;
    }

    public void _do(EditContext context) {
    }
}
