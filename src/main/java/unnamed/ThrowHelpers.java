package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/** Kotlin's throw helpers: after a call returning Nothing (k, u) and for a when without a matching branch (p). */
public final class ThrowHelpers {
    private ThrowHelpers() {
    }

    public static Void k() {
        throw new KotlinNothingValueException();
    }

    public static Void p() {
        throw new NoWhenBranchMatchedException();
    }

    public static Void u() {
        throw new KotlinNothingValueException();
    }
}
