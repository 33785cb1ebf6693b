package unnamed;

/** Compose ui's Modifier as the foundation copies build it: elements chained with then. */
public interface ModifierChain {
    default ModifierChain then(ModifierChain other) {
        return other == EmptyModifier.INSTANCE ? this : new Combined(this, other);
    }

    /** Compose ui's CombinedModifier: outer, then inner. */
    final class Combined implements ModifierChain {
        public final ModifierChain outer;
        public final ModifierChain inner;

        public Combined(ModifierChain outer, ModifierChain inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
