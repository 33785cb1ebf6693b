/*
 * Reads the item at a fixed index from the owner's current state on every invocation, so the
 * result reflects the state at call time.
 */
package unnamed;

public final class IndexedItemSupplier implements NoArgFunction {
    public final ItemContainer owner;
    public final int index;

    public IndexedItemSupplier(ItemContainer owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return ((ItemState) this.owner.state).items.itemAt(this.index);
    }
}
