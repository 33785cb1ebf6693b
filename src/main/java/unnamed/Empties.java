package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's emptyList(). */
public final class Empties {
    public static final List EMPTY = CollectionsKt.emptyList();

    private Empties() {
    }
}
