/*
 * Ties a delegate owner to one coordinator node, fixed at construction.
 */
package unnamed;

/** Compose's LookaheadDelegateForLayoutModifierNode. */
public final class LayoutDelegate extends DelegateOwner {
    public final PausableLayoutNode coordinator;

    public LayoutDelegate(PausableLayoutNode coordinator) {
        this.coordinator = coordinator;
    }
}
