package unnamed;

/** Compose's TextIndent; DEFAULT is read for its companion only. */
public final class TextIndentData {
    public static final TextIndentData DEFAULT = new TextIndentData();
}
