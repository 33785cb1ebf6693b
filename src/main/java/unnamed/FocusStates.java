/*
 * Holds one shared empty FocusState as a constant, never instantiated.
 */
package unnamed;

/** Compose's EmptyPersistentCompositionLocalMap. */
public final class FocusStates {
    public static final FocusState DEFAULT = new FocusState();

    private FocusStates() {
    }
}
