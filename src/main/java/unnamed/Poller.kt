package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs a poll in a scope and resumes the continuation when it ends (CoroutineBlock2 variant 17; its users are lost). */
abstract class Poller {
    abstract fun run(scope: CoroutineScope?, listener: PollListener?, continuation: Continuation<*>)
}
