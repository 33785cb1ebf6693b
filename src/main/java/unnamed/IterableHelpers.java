/*
 * Gives Java callers Kotlin's toSet; duplicate elements collapse into one.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** kotlin's toSet. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }
}
