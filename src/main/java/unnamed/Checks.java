/*
 * Static helpers for null-aware equality and for throwing the exceptions that Kotlin's error,
 * require and exhaustive when use.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/** Static check helpers (kotlin's Intrinsics, require and error). */
public final class Checks {
    private Checks() {
    }

    /**
     * Two nulls count as equal; otherwise the first argument's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Never returns normally: every call throws.
     */
    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static Void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static Void failUnexpected() {
        throw new NoWhenBranchMatchedException();
    }
}
