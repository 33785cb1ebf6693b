package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

/** kotlin stdlib's listOf(element), throwIndexOverflow and Char.isWhitespace. */
public final class StdSupport {
    private StdSupport() {
    }

    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
