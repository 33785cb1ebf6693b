package unnamed;

/** Compose's PointerInputChange, with its pointer type (2 = mouse). */
public final class EventInfo {
    public final int kind;

    public EventInfo(int kind) {
        this.kind = kind;
    }
}
