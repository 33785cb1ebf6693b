package unnamed

import com.cytanor.app.clipboard.ClipItem

/** An action on the history entry copied at copiedAtMillis; kind 1 deletes it. */
class ClipAction(private val kind: Int, private val copiedAtMillis: Long) : ListUpdate {
    override fun invoke(list: Any?): Any? =
        if (kind == 1) (list as List<*>).filter { (it as ClipItem).copiedAtMillis != copiedAtMillis } else list
}
