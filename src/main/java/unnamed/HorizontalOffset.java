package unnamed;

/** Material3's FabPlacement: the left edge of the floating action button. */
public final class HorizontalOffset {
    public final int x;

    public HorizontalOffset(int x) {
        this.x = x;
    }
}
