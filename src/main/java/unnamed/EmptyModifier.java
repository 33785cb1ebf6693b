package unnamed;

/** Compose ui's empty Modifier: chaining onto it gives the other modifier. */
public final class EmptyModifier implements ModifierChain {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public ModifierChain then(ModifierChain other) {
        return other;
    }
}
