package unnamed;

/** When the scan screen dismisses itself (labels in ValueConverter variant 14). */
public enum AutoDismissDelay {
    RightAway, FifteenSeconds, OneMinute, ThreeMinutes, Never
}
