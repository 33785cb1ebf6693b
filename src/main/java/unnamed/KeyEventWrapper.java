package unnamed;

/** Compose's KeyEvent box around the Android KeyEvent (library copy). */
public final class KeyEventWrapper {
    public android.view.KeyEvent event;
}
