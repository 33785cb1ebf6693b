package unnamed;

/** Kotlin's KotlinNothingValueException: a call returning Nothing returned. */
public final class NothingValueException extends RuntimeException {
}
