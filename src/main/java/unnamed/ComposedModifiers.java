package unnamed;

/** Compose ui's composed { } modifier: the factory runs when the modifier is materialized in composition. */
public final class ComposedModifiers implements ModifierChain {
    public final ComposableTransform factory;

    public ComposedModifiers(ComposableTransform factory) {
        this.factory = factory;
    }

    public static ModifierChain composed(ModifierChain modifier, ComposableTransform factory) {
        return modifier.then(new ComposedModifiers(factory));
    }
}
