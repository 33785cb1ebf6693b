package unnamed;

/** kotlin's replaceRange check: an end before the start is an IndexOutOfBoundsException. */
public final class RangeErrors {
    private RangeErrors() {
    }

    public static void rangeError(int end, int start, String middle, String prefix) {
        throw new IndexOutOfBoundsException(prefix + end + middle + start + ").");
    }
}
