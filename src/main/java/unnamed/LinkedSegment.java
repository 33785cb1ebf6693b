package unnamed;

/** kotlinx's Segment: a node of a lock-free list of segments. */
public abstract class LinkedSegment extends LockFreeNode {
    public LinkedSegment(LinkedSegment prev) {
        super(prev);
    }
}
