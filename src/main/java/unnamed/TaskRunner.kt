package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class TaskRunner(
    val supervisor: CoroutineContext,
    val task: TaskHandle,
    val pools: TaskPools,
    val res: TaskResources,
    val ioPool: CoroutineDispatcher,
    val defaultPool: CoroutineDispatcher,
    val info: TaskInfo,
) {
    // Runs the task body. On cancellation the task's completion receives the cancelled
    // marker; the cancellation is rethrown only when the calling scope is no longer active.
    suspend fun run(scope: CoroutineScope) {
        try {
            runInside(
                supervisor,
                TaskBody(
                    defaultPool,
                    Ref.LongRef(),
                    task.input,
                    pools,
                    info,
                    ioPool,
                    res,
                    null,
                ),
            )
        } catch (e: CancellationException) {
            // This sends nothing when the task has no completion.
            task.completion?.send(TaskCancelled)
            // While the scope is still active, the cancellation is swallowed and the runner
            // returns normally. Only the marker reports it.
            if (!scope.isActive) throw e
        }
    }
}
