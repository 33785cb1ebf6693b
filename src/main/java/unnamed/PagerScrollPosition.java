package unnamed;

/** Compose foundation's PagerScrollPosition: its state (PagerScrollState) and the page offset fraction (MutableFloatBox). */
public final class PagerScrollPosition {
    public final Object e;
    public final Object g;

    public PagerScrollPosition(Object e, Object g) {
        this.e = e;
        this.g = g;
    }
}
