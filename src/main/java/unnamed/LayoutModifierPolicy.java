/*
 * The contract a layout modifier meets: measure turns constraints into a MeasureResult, and each
 * intrinsic query takes a size on one axis and answers the other.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

/** Compose's LayoutModifierNode: measures the wrapped coordinator and answers its intrinsic sizes. */
public interface LayoutModifierPolicy {
    /**
     * scope is the coordinator that measures, measurable is the one it wraps, and constraints is a
     * packed Constraints value.
     */
    MeasureResult measure(LayoutCoordinator scope, LayoutCoordinator measurable, long constraints);

    int maxIntrinsicHeight(LayoutCoordinator scope, LayoutCoordinator measurable, int width);

    int maxIntrinsicWidth(LayoutCoordinator scope, LayoutCoordinator measurable, int height);

    int minIntrinsicHeight(LayoutCoordinator scope, LayoutCoordinator measurable, int width);

    int minIntrinsicWidth(LayoutCoordinator scope, LayoutCoordinator measurable, int height);
}
