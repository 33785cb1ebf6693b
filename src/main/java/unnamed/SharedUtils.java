package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Static helpers: kotlin's Intrinsics and listOf. */
public final class SharedUtils {
    /** kotlinx's CLOSED: the next link of a closed lock-free list node. */
    public static final Object closedMarker = new Object();

    private SharedUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfItems(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Compose ui's Modifier.clip(shape): the clip here is itself the modifier. */
    public static ModifierChain clip(ModifierChain modifier, ClipShape shape) {
        return modifier.then(shape);
    }
}
