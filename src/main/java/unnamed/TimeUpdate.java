package unnamed;

/** The event ActionDispatcher id 7 hands its tracker (library copy; unidentified). */
public final class TimeUpdate {
    public final TimelineHost host;
    public final long timeMillis;

    public TimeUpdate(TimelineHost host, long timeMillis) {
        this.host = host;
        this.timeMillis = timeMillis;
    }
}
