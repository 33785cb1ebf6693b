package unnamed;

/** The value of TimelineLocals.TRACKER (library copy; unidentified). */
public class TimelineTracker {
}
