package unnamed

import kotlin.coroutines.Continuation

/** The body of the settings edit: the caller's transform on the mutable preferences. */
class ConfigTransformCoroutine(transform: UnaryCallback, loader: ReaderConfigLoader, completion: Continuation<Any?>?, arity: Int) :
    Function2<Any?, Continuation<Any?>, Any?> by suspendBody({ prefs -> transform.invoke(prefs) })

/** A suspend lambda of one parameter as the Function2 (value, continuation) that it compiles to. */
@Suppress("UNCHECKED_CAST")
fun suspendBody(block: suspend (Any?) -> Any?): Function2<Any?, Continuation<Any?>, Any?> =
    block as Function2<Any?, Continuation<Any?>, Any?>
