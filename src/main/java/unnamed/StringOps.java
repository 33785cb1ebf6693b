/*
 * Java-callable forms of Kotlin's isBlank and lines; lines splits on CRLF, LF or CR.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** kotlin's String.isBlank and String.lines. */
public final class StringOps {
    private StringOps() {
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static List lines(String text) {
        return StringsKt.lines(text);
    }
}
