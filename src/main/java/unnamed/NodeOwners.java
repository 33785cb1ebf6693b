/*
 * Returns a node's owner, or throws IllegalStateException when getOwner gives null, so callers
 * never handle a missing owner.
 */
package unnamed;

/** Compose's requireOwner for a node. */
public final class NodeOwners {
    private NodeOwners() {
    }

    public static NodeOwner requireOwner(UiNode node) {
        NodeOwner owner = node.getOwner();
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }
}
