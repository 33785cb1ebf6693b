package unnamed;

/** Compose's Composer as the empty content lambdas use it: shouldExecute (arguments reversed) and skipToGroupEnd. */
public interface ComposeHost {
    boolean shouldRun(int flags, boolean parametersChanged);

    void skipGroup();
}
