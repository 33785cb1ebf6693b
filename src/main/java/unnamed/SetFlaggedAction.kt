package unnamed

import com.cytanor.app.clipboard.ClipItem

/** Pins or unpins the history entry copied at copiedAtMillis. */
class SetFlaggedAction(private val copiedAtMillis: Long, private val flagged: Boolean) : ListUpdate {
    override fun invoke(list: Any?): Any? = (list as List<*>).map {
        val item = it as ClipItem
        if (item.copiedAtMillis == copiedAtMillis) ClipItem(item.id, item.text, item.copiedAtMillis, flagged) else item
    }
}
