package unnamed;

/** The clip of a scrolling container to the bounds across its scroll axis, as a modifier. */
public enum ClipShape implements ModifierChain {
    VERTICAL,
    HORIZONTAL
}
