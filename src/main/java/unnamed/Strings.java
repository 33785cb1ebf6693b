package unnamed;

/** String concatenation as R8 outlined it. */
public final class Strings {
    private Strings() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
