package unnamed;

/** Compose foundation's ScrollableNode as its scroll callbacks reach it: the nested-scroll dispatcher and the scrolling logic. */
public final class ScrollNodeHolder {
    public final Dispatcher modifierNode;
    public final ScrollLogic scrollLogic;

    public ScrollNodeHolder(Dispatcher modifierNode, ScrollLogic scrollLogic) {
        this.modifierNode = modifierNode;
        this.scrollLogic = scrollLogic;
    }

    /** The nested-scroll dispatcher: its provider gives the coroutine scope, null while not attached. */
    public static final class Dispatcher {
        public final Provider provider;

        public Dispatcher(Provider provider) {
            this.provider = provider;
        }
    }
}
