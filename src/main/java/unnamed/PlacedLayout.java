package unnamed;

/** Compose's Placeable as NodeCoordinator extends it (type only). */
public abstract class PlacedLayout {
}
