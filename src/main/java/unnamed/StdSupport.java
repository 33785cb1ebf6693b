/*
 * Static Java entry points that forward unchanged to Kotlin stdlib helpers. listOfSingle and
 * listOf return read-only lists. throwIndexOverflow always throws, so code after its call is never
 * reached. isWhitespace uses Kotlin's character rule.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

/** kotlin stdlib's listOf(element), listOf(elements), throwIndexOverflow and Char.isWhitespace. */
public final class StdSupport {
    private StdSupport() {
    }

    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
