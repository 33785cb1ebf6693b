package unnamed;

/** Compose's Placeable.PlacementScope. */
public abstract class PlacementScope {
    /** place(placeable, x, y): puts the placeable at (x, y) in its parent. */
    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }
}
