/*
 * error never logs: it always throws IllegalStateException with the message.
 */
package unnamed;

/** Kotlin's error(message). */
public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
