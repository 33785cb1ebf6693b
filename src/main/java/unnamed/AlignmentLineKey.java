package unnamed;

/** Compose's AlignmentLine: horizontal lines are positions on the y axis, vertical ones on the x axis. */
public final class AlignmentLineKey {
    public final boolean horizontal;

    public AlignmentLineKey(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
