package unnamed;

/** Compose's RecomposeScopeImpl / MovableContentStateReference as CompositionContext takes it (type only). */
public interface ScrollConfig {
}
