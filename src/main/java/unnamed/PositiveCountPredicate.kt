package unnamed

/** The predicate `{ it > 0 }` (a subscription count). */
@Suppress("UNUSED_PARAMETER")
class PositiveCountPredicate(arity: Int, completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?) = (value as Int) > 0
}
