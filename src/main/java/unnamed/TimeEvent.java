package unnamed;

/** A Compose packed-long value box as ActionDispatcher id 7 reads it (library copy; the real node does the work). */
public final class TimeEvent {
    public long timeMillis;
}
