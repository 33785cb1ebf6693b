package unnamed;

/** A data class's hashCode step for a Boolean field: (hash + field) * multiplier. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int addBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
