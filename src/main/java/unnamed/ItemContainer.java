package unnamed;

/** A holder of an item state (IndexedItemSupplier reads it at call time). */
public class ItemContainer {
    public Object state;
}
