package unnamed;

/** Compose foundation's PagerScrollPosition: its state (za1) and the page offset fraction (pb1). */
public final class ta1 {
    public final Object e;
    public final Object g;

    public ta1(Object e, Object g) {
        this.e = e;
        this.g = g;
    }
}
