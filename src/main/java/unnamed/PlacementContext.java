package unnamed;

/** Compose ui's Placeable.PlacementScope: places an item at a position. */
public interface PlacementContext {
    void placeAt(MeasuredItem item, int x, int y);

    static void place(PlacementContext context, MeasuredItem item, int x, int y) {
        context.placeAt(item, x, y);
    }
}
