package unnamed;

/** Compose's IntOffset equality on packed values. */
public final class IntOffsets {
    private IntOffsets() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
