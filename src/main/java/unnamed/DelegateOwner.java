package unnamed;

/** Compose's LookaheadDelegate: the alignment lines of its lookahead measure result. */
public abstract class DelegateOwner {
    public final AlignmentIntMap alignmentLines = new AlignmentIntMap();
}
