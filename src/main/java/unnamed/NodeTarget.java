package unnamed;

/** A target holding a node. */
public final class NodeTarget {
    public UiNode node;
}
