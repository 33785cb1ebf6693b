package unnamed;

/**
 * Compose's ShouldPauseCallback (asked between steps of a pausable composition), with the static throw
 * helpers of Compose's preconditions.
 */
public interface RuntimeSupport {
    boolean shouldPause();

    static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
