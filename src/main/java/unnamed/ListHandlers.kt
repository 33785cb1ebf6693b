package unnamed

import kotlin.coroutines.Continuation

/** The list handler CoroutineBlock case 11 hands its list to, once one is set. */
object ListHandlers {
    lateinit var current: Handler

    fun interface Handler {
        fun handle(list: List<*>, scope: ListScope, continuation: Continuation<Any?>): Any?
    }
}
