/*
 * Placement callback for up to five measured items. The first and second items go at the origin,
 * and the middle item is centred horizontally between the alignment insets at y equal to
 * totalHeight minus offset. The last item goes at x 0 with y equal to totalHeight minus its own
 * height, and the fourth item is placed only when an extra offset is given. All sizes are fixed at
 * construction.
 */
package unnamed;

import kotlin.Unit;

public final class ItemPlacer implements OneArgFunction {
    public final MeasuredItem first;
    public final MeasuredItem second;
    public final MeasuredItem middle;
    public final int totalWidth;
    public final EdgeInsets alignment;
    public final MeasureContext density;
    public final int totalHeight;
    public final int offset;
    public final MeasuredItem last;
    public final HorizontalOffset extra;
    public final MeasuredItem fourth;
    public final Integer gap;

    public ItemPlacer(MeasuredItem first, MeasuredItem second, MeasuredItem middle, int totalWidth, EdgeInsets alignment, MeasureContext density, int totalHeight, int offset, MeasuredItem last, HorizontalOffset extra, MeasuredItem fourth, Integer gap) {
        this.first = first;
        this.second = second;
        this.middle = middle;
        this.totalWidth = totalWidth;
        this.alignment = alignment;
        this.density = density;
        this.totalHeight = totalHeight;
        this.offset = offset;
        this.last = last;
        this.extra = extra;
        this.fourth = fourth;
        this.gap = gap;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementContext context = (PlacementContext) obj;
        PlacementContext.place(context, this.first, 0, 0);
        PlacementContext.place(context, this.second, 0, 0);
        MeasuredItem middleItem = this.middle;
        int freeWidth = this.totalWidth - middleItem.width;
        MeasureContext layoutInfo = this.density;
        // Centers the middle item in the space left between the horizontal insets.
        int middleX = (this.alignment.getLeft(layoutInfo, layoutInfo.getLayoutDirection()) + freeWidth - this.alignment.getRight(layoutInfo, layoutInfo.getLayoutDirection())) / 2;
        int bottom = this.totalHeight;
        // The y is counted back from the bottom: totalHeight 600 and offset 80 give 520.
        PlacementContext.place(context, middleItem, middleX, bottom - this.offset);
        MeasuredItem lastItem = this.last;
        PlacementContext.place(context, lastItem, 0, bottom - lastItem.height);
        HorizontalOffset extraOffset = this.extra;
        if (extraOffset != null) {
            int x = extraOffset.x;
            Integer gap = this.gap;
            // When extra is set, gap must also be set, because getClass throws
            // NullPointerException on null.
            gap.getClass();
            PlacementContext.place(context, this.fourth, x, bottom - gap.intValue());
        }
        return Unit.INSTANCE;
    }
}
