/*
 * A snapshot of a lazy list's layout: the total item count, the visible items, the scroll axis,
 * the spacing between items and the viewport size packed into one long. Every field is set once by
 * the constructor.
 */
package unnamed;

import java.util.List;

/** Compose foundation's LazyListLayoutInfo: item count, visible items, orientation, viewport size (packed IntSize) and spacing. */
public final class LayoutInfo {
    public final int totalItemsCount;
    public final List visibleItems;
    public final ScrollAxis orientation;
    public final int mainAxisSpacing;
    /**
     * Packed IntSize: the width is in the high 32 bits and the height in the low 32, read through
     * getViewportSize.
     */
    private final long viewportSize;

    public LayoutInfo(int totalItemsCount, List visibleItems, ScrollAxis orientation, long viewportSize, int mainAxisSpacing) {
        this.totalItemsCount = totalItemsCount;
        this.visibleItems = visibleItems;
        this.orientation = orientation;
        this.viewportSize = viewportSize;
        this.mainAxisSpacing = mainAxisSpacing;
    }

    public long getViewportSize() {
        return viewportSize;
    }
}
