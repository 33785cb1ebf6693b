/*
 * Static wrappers over Kotlin collection functions: the last element or null, a copy with one
 * element appended, and bulk adding.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's collection helpers: lastOrNull, plus, addAll. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Object lastItem(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /**
     * Element comes first, unlike plus; the input is left unchanged and a new list returned.
     */
    public static List withItem(Object element, Collection list) {
        return CollectionsKt.plus(list, element);
    }

    /**
     * Returns true only if target changed.
     */
    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
