/*
 * Returns a layout node's owner, and throws IllegalStateException when the node has none because
 * it is not attached.
 */
package unnamed;

/** Compose's requireOwner for a layout node. */
public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static Object requireOwner(LayoutTreeNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
