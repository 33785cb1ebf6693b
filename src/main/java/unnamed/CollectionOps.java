/*
 * Static wrappers that copy an iterable to a list and join elements into text.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's toList, joinToString and joinTo; a null separator is a newline, as trimMargin joins. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    /**
     * prefix, postfix, transform and defaults are ignored, so the text has no prefix or postfix
     * and uses each element's default string form.
     */
    public static String joinToString(Iterable elements, String separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        return joinTo(elements, new StringBuilder(), separator, defaults).toString();
    }

    public static StringBuilder joinTo(Iterable elements, StringBuilder buffer, CharSequence separator, int defaults) {
        // A null separator becomes a newline; limit -1 means no truncation, so "..." never
        // appears. For [a, b] and ", " the buffer gains "a, b".
        return CollectionsKt.joinTo(elements, buffer, separator != null ? separator : "\n", "", "", -1, "...", null);
    }
}
