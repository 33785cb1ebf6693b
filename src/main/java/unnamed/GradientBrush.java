package unnamed;

import java.util.List;

/** Compose's vertical LinearGradient brush: its colours, top to bottom. */
public final class GradientBrush {
    public final List<ColorValue> colors;

    public GradientBrush(List<ColorValue> colors) {
        this.colors = colors;
    }
}
