package unnamed

/** History: how long copies are kept (ValueConverter labels it as HistoryRetention). */
enum class PrivacyMode {
    OneHour,
    OneDay,
    SevenDays,
    Never,
}
