/*
 * Bundles enter, exit and size specs with a float that the constructor wraps in a new FloatState.
 */
package unnamed;

public final class ItemLayoutState {
    public final ExitSpec layout;
    public final SizeSpec nodeState;
    public final EnterSpec key;
    public final FloatState size;

    public ItemLayoutState(EnterSpec key, ExitSpec layout, float size, SizeSpec nodeState) {
        this.key = key;
        this.layout = layout;
        this.size = new FloatState(size);
        this.nodeState = nodeState;
    }
}
