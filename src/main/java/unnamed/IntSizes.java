package unnamed;

/** Compose's IntSize equality on packed values. */
public final class IntSizes {
    private IntSizes() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
