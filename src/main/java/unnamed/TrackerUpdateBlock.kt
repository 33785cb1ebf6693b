package unnamed

import kotlin.coroutines.Continuation

/** The coroutine ActionDispatcher id 7 launches in the node's scope (library copy; unidentified, the real node does the work). */
class TrackerUpdateBlock(host: TimelineHost, tracker: TimelineTracker, update: TimeUpdate, completion: Continuation<Any?>?, variant: Int) :
    Function2<Any?, Continuation<Any?>, Any?> by suspendBody({ })
