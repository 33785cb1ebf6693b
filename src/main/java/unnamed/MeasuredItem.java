package unnamed;

/** Compose ui's Placeable: its measured width and height. */
public final class MeasuredItem {
    public final int width;
    public final int height;

    public MeasuredItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
