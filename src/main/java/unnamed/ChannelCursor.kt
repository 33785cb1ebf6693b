package unnamed

import kotlin.coroutines.Continuation

/** kotlinx's channel iterator for code that passes its continuation by hand. */
class ChannelCursor(source: ChannelImpl) {
    private val iterator = source.channel.iterator()

    fun hasNext(continuation: Continuation<*>): Any? = suspendWith(continuation) { iterator.hasNext() }

    fun next(): Any? = iterator.next()
}
