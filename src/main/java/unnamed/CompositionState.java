package unnamed;

/** Compose foundation's TextPreparedSelectionState (library copy). */
public final class CompositionState {
    public Object text;
}
