package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Static throw helpers (kotlin's error() and a when without a matching branch). */
public final class Failures {
    private Failures() {
    }

    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static Void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
