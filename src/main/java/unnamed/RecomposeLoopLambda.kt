package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Recomposer's coroutineScope { block(parentFrameClock) }. */
class RecomposeLoopLambda(block: RecomposeBlock?, clock: FrameClockRef?, completion: Continuation<Any?>?, arity: Int) :
    Function2<Any?, Continuation<Any?>, Any?> by suspendBody({ block!!(it as CoroutineScope, clock!!) })
