package unnamed;

/** Compose's PersistentCompositionLocalMap (a CompositionContext's locals); only the empty one is used. */
public final class FocusState {
}
