package unnamed;

/** The hash step of generated hashCode methods: (hash(value) + hash) * factor. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(long value, int hash, int factor) {
        return (Long.hashCode(value) + hash) * factor;
    }

    public static int combine(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }
}
