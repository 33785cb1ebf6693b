package unnamed

/** The predicate `{ it > 0f }` (a duration scale). */
@Suppress("UNUSED_PARAMETER")
class PositiveScalePredicate(arity: Int, completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?) = (value as Float) > 0f
}
