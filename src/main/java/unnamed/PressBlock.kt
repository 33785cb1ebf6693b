package unnamed

import kotlin.coroutines.Continuation

/** The coroutine that emits PressInteraction.Cancel for a pending press (library copy; the real clickable does the work). */
class PressBlock(node: FocusAwareNode, press: PendingPress, completion: Continuation<Any?>?, variant: Int) :
    Function2<Any?, Continuation<Any?>, Any?> by suspendBody({ })
