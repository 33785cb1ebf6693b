package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The state-machine frame that the hand-written suspend code extends (kotlin's ContinuationImpl, which
 * can't be extended here). invokeSuspend gets the result in its raw form, a value or a failure for
 * throwOnFailure. A resume runs on the dispatcher of the frame's context, and a finished frame hands its
 * result to its completion, as BaseContinuationImpl.resumeWith does.
 */
abstract class ContinuationImpl(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.fold({ it }, { ResultChecks.failureOf(it) })
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { run(raw) })
        } else {
            run(raw)
        }
    }

    private fun run(start: Any?) {
        var frame = this
        var param = start
        while (true) {
            var error: Throwable? = null
            val outcome = try {
                frame.invokeSuspend(param).also { if (it === COROUTINE_SUSPENDED) return }
            } catch (e: Throwable) {
                error = e
                ResultChecks.failureOf(e)
            }
            val next = frame.completion!!
            if (next !is ContinuationImpl) {
                next.resumeWith(if (error != null) Result.failure(error) else Result.success(outcome))
                return
            }
            frame = next
            param = outcome
        }
    }
}
