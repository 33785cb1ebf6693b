/*
 * Derives paging figures from a list's layout state, reading the layout info afresh on each call.
 * The figures are total items, the last visible index capped at total minus one, whether anything
 * is visible, items per viewport, and the current index raised to at least 0.
 */
package unnamed;

import java.util.List;

public final class PaginatorImpl implements DeviceMetrics {

	public final ListState layout;

	public PaginatorImpl(ListState layout) {
		this.layout = layout;
	}

	@Override
	public int getRowCount() {
		return layout.getLayoutInfo().totalItemsCount;
	}

	@Override
	public int getColumnCount() {
		return Math.min(getRowCount() - 1,
				((VisibleItem) CollectionUtils.lastOf(layout.getLayoutInfo().visibleItems)).index);
	}

	@Override
	public boolean isVisible() {
		return !layout.getLayoutInfo().visibleItems.isEmpty();
	}

	@Override
	public int getStart() {
		if (layout.getLayoutInfo().visibleItems.isEmpty()) {
			return 0;
		} else {
			LayoutInfo layoutInfo = layout.getLayoutInfo();
			// Viewport extent along the scroll axis
			int size = (int) (layoutInfo.orientation == ScrollAxis.Vertical ? layoutInfo.getViewportSize() & 0xffffffffL
					: layoutInfo.getViewportSize() >> 32);
			LayoutInfo info = layout.getLayoutInfo();
			List items = info.visibleItems;

			int sum = 0;
			int count = items.size();
			for (int i = 0; i < count; i++) {
				sum += ((VisibleItem) items.get(i)).size;
			}
			// Average visible size plus spacing: sizes 100, 120 and 110 with spacing 10 give 120,
			// so a 600 viewport holds 5 rows; a zero result or a viewport smaller than one row
			// gives 1.
			int spacing = sum / items.size() + info.mainAxisSpacing;
			if (spacing != 0) {
				int rowsPage = size / spacing;
				if (rowsPage >= 1) {
					return rowsPage;
				}
			}
			return 1;
		}
	}

	@Override
	public int getEnd() {
		return Math.max(0, ((IntStateHolder) layout.position.indexState).getIntValue());
	}
}
