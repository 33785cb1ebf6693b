package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// Small helpers over kotlin's and kotlinx's own types, in the form the merged coroutine classes call them.

fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext

/** java.lang.Float.intBitsToFloat as Kotlin code written in Java's form calls it. */
fun Float.Companion.intBitsToFloat(bits: Int): Float = Float.fromBits(bits)
