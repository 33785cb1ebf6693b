/*
 * Finds an alignment line by asking the wrapped child and shifting the child's answer by the
 * child's position.
 */
package unnamed;

/** Compose's calculateAlignmentAndPlaceChildAsNeeded: the wrapped coordinator's line, moved by its position. */
public final class AlignmentLines {
    private AlignmentLines() {
    }

    public static int computeFallback(LayoutCoordinator coordinator, AlignmentLineKey line) {
        LayoutCoordinator child = coordinator.wrapped;
        if (child == null) {
            throw new IllegalStateException("Child of " + coordinator + " cannot be null when calculating alignment line");
        }
        int inChild = child.getAlignmentLine(line);
        if (inChild == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        // position packs x in the high 32 bits and y in the low 32. Horizontal lines shift by y: a
        // child line at 5 with the child at y 20 gives 25.
        return inChild + (line.horizontal ? (int) child.position : (int) (child.position >> 32));
    }
}
