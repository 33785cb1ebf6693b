package unnamed;

/** Compose foundation's LazyListItemInfo: index and main-axis size. */
public final class VisibleItem {
    public final int index;
    public final int size;

    public VisibleItem(int index, int size) {
        this.index = index;
        this.size = size;
    }
}
