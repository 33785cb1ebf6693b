package unnamed;

/** Compose's LayoutNode: its lookahead root (null outside lookahead) and the owner it is attached to. */
public final class LayoutTreeNode {
    public LayoutTreeNode lookaheadRoot;
    public OwnerView owner;
}
