package unnamed;

import kotlin.KotlinNothingValueException;

/** Kotlin's throws after a call returning Nothing (nothingReturned) and for an unsupported frame wait (unsupported). */
public final class Unreachable {
    private Unreachable() {
    }

    public static Void nothingReturned() {
        throw new KotlinNothingValueException();
    }

    public static Void unsupported() {
        throw new UnsupportedOperationException();
    }
}
