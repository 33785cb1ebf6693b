/*
 * Static wrappers for Kotlin's last, list-from-array and toSet.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** kotlin's last, listOf and toSet. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Throws NoSuchElementException on an empty list, unlike lastOrNull.
     */
    public static Object lastOf(List list) {
        return CollectionsKt.last(list);
    }

    /**
     * The list is backed by the array, so writes through either show in the other.
     */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }
}
