package unnamed;

/** Compose foundation's DeadKeyCombiner (library copy). */
public final class DeadKeyState {
    public Integer pendingDeadChar;
}
