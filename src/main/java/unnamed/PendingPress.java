package unnamed;

/** Compose's PressInteraction.Press (library copy). */
public final class PendingPress {
}
