/*
 * Wraps a colour list in a GradientBrush, which ComposeDrawingScope draws as a vertical gradient.
 */
package unnamed;

import java.util.List;

/** Compose's Brush.verticalGradient(colors). */
public final class BrushFactory {
    private BrushFactory() {
    }

    public static GradientBrush gradient(List colors) {
        return new GradientBrush(colors);
    }
}
