package unnamed;

/** Compose ui's semantics Role of a clickable element. */
public final class ClickRole {
}
