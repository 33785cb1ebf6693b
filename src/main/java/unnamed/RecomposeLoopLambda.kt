package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Recomposer's coroutineScope { block(parentFrameClock) }. */
class RecomposeLoopLambda(block: RecomposeBlock?, clock: MonotonicFrameClock?, completion: Continuation<Any?>?, arity: Int) :
    Function2<Any?, Continuation<Any?>, Any?> by suspendBody({ block!!(it as CoroutineScope, clock!!) })
