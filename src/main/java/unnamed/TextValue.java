package unnamed;

/** Compose's AnnotatedString as text semantics pass it: its text, which is also what it prints as. */
public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
