package unnamed

/** The clipboard history's settings as the history's save and prune read them: on or off, and the retention. */
class SettingsState(val enabled: Boolean, val entries: EntryFilter?)
