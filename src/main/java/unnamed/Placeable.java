package unnamed;

/** Compose's Placeable: a measured child of the given size, placed at a position in its parent. */
public abstract class Placeable {
    public int width;
    public int height;

    protected abstract void placeAt(int x, int y);
}
