/*
 * Throws IndexOutOfBoundsException with the given message; fail never returns normally.
 */
package unnamed;

/** androidx.collection's throwIndexOutOfBoundsException. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
