package unnamed;

/** Compose's LineHeightStyle.Alignment (its topRatio), boxed. */
public final class LineAlignment {
    public final float value;

    public LineAlignment(float value) {
        this.value = value;
    }
}
