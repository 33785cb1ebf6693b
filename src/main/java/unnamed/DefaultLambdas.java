package unnamed;

/** Compose lambda singletons. MERGE_DEFAULT is SemanticsPropertyKey's default merge policy: the parent value, else the child's. */
public final class DefaultLambdas {
    public static final TwoArgFunction MERGE_DEFAULT = (parent, child) -> parent != null ? parent : child;

    private DefaultLambdas() {
    }
}
