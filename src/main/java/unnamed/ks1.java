package unnamed;

/** kotlin's error(): throws IllegalStateException. */
public final class ks1 {
    private ks1() {
    }

    public static Void e(String message) {
        throw new IllegalStateException(message);
    }
}
