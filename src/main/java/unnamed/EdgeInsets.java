package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose foundation's WindowInsets: left and right insets in pixels. */
public interface EdgeInsets {
    int getLeft(MeasureContext density, LayoutDirection direction);

    int getRight(MeasureContext density, LayoutDirection direction);
}
