package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// The Kotlin names of kotlin's and kotlinx's own types: a real continuation or scope passes as one.
typealias CoroutineContinuation = Continuation<Any?>
typealias ContinuationHandle = Continuation<Any?>
typealias zs = Continuation<Any?>
typealias CoroutineScopeRef = CoroutineScope
typealias ValueHolder = MutableStateFlow<Any?>

fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext

/** java.lang.Float.intBitsToFloat as Kotlin code written in Java's form calls it. */
fun Float.Companion.intBitsToFloat(bits: Int): Float = Float.fromBits(bits)
