package unnamed;

import java.util.List;

/** Compose's Brush.radialGradient(colors, center, radius): the colours, the packed centre and the radius. */
public final class RadialBrush {
    public final List<PackedColor> colors;
    public final long center;
    public final float radius;

    public RadialBrush(List<PackedColor> colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }
}
