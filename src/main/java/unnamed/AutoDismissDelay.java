package unnamed;

/** When the scan screen dismisses itself after a copy (labels in ValueConverter variant 14), in milliseconds. */
public enum AutoDismissDelay {
    RightAway(0L), FifteenSeconds(15_000L), OneMinute(60_000L), ThreeMinutes(180_000L), Never(Long.MAX_VALUE);

    public final long millis;

    AutoDismissDelay(long millis) {
        this.millis = millis;
    }
}
