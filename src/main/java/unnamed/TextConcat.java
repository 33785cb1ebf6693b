package unnamed;

/** String concatenation: appends both parts to the builder and returns the whole text. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
