package unnamed;

/** Compose foundation's LazyListState as the beyond-bounds state reads it: the layout info and the scroll position. */
public abstract class ListState {
    public final Position position;

    protected ListState(Position position) {
        this.position = position;
    }

    public abstract LayoutInfo getLayoutInfo();

    /** LazyListScrollPosition: the first visible index, an int state. */
    public static final class Position {
        public final IntStateHolder indexState;

        public Position(IntStateHolder indexState) {
            this.indexState = indexState;
        }
    }
}
