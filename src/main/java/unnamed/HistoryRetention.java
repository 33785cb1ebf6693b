package unnamed;

/** How long the clipboard history keeps entries (labels in ValueConverter variant 13). */
public enum HistoryRetention {
    OneHour, OneDay, SevenDays, Never
}
