/*
 * Reads everything left in a Reader into one String through Kotlin's readText, for Java callers.
 */
package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/** kotlin's Reader.readText. */
public final class ReaderUtils {
    private ReaderUtils() {
    }

    public static String readAll(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
