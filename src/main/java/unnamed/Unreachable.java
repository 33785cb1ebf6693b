package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's throws after a call returning Nothing (nothingReturned), for a when without a matching branch
 * (noWhenBranchMatched) and for an unsupported frame wait (unsupported).
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static Void nothingReturned() {
        throw new KotlinNothingValueException();
    }

    public static Void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static Void unsupported() {
        throw new UnsupportedOperationException();
    }
}
