package unnamed

/** The event MainActivity's lookup sends to its controller: hands the result to whoever runs it. */
@Suppress("UNUSED_PARAMETER")
class ResultLambda(@JvmField val result: LookupResult, kind: Int) : NoArgFunction {
    override fun invoke(): Any? = result
}
