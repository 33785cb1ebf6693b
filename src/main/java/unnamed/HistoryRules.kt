package unnamed

import com.cytanor.app.clipboard.ClipItem

// The history's retention setting, as the prune step names it.
typealias EntryFilter = PrivacyMode

/** The clipboard history's retention rule. */
object HistoryRules {
    /** Drops the entries copied longer ago than the retention, as of nowMillis; pinned ones stay, and so does all under Never. */
    @JvmStatic
    fun prune(entries: List<*>, retention: EntryFilter?, nowMillis: Long): List<*> {
        val keepMillis = when (retention) {
            PrivacyMode.OneHour -> 3_600_000L
            PrivacyMode.OneDay -> 86_400_000L
            PrivacyMode.SevenDays -> 604_800_000L
            PrivacyMode.Never, null -> return entries
        }
        return entries.filter { (it as ClipItem).pinned || nowMillis - it.copiedAtMillis <= keepMillis }
    }
}
