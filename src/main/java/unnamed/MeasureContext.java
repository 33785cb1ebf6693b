package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose ui's MeasureScope as insets read it: its layout direction. */
public interface MeasureContext {
    LayoutDirection getLayoutDirection();
}
