package unnamed;

/** Compose's FinishComposingTextCommand. */
public final class EmptyStep implements EditStep {
}
