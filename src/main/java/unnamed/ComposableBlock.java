package unnamed;

/** A composable lambda with its group key, as MainActivity names it (KeyedLambda). */
public final class ComposableBlock extends KeyedLambda {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
