package unnamed;

/** Compose foundation's KeyCommand (library copy): needsEnabled = editsText. */
public final class KeyBinding {
    public boolean needsEnabled;
}
