package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's listOf and the index-overflow throw of its indexed loops. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
