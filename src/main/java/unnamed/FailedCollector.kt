package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's ThrowingCollector: a collector whose flow already failed. */
class FailedCollector(val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw error
}
