package unnamed

import android.os.SystemClock
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The body of a recognition job: the frame through the recognizer of each chosen script, each result
 * sent on, all within the job's time limit (a timeout cancels the body). [started] keeps its start time.
 * ML Kit runs the recognition on its own executor, so the dispatchers and shared resources are only
 * carried; the completion argument is the suspend-lambda form's and is always null.
 */
class TaskBody(
    val defaultPool: CoroutineDispatcher,
    val started: Ref.LongRef,
    val input: Any?,
    val pools: TaskPools,
    val info: TaskInfo,
    val ioPool: CoroutineDispatcher,
    val res: TaskResources,
    completion: Continuation<Any?>?,
) {
    suspend fun run() {
        started.element = SystemClock.elapsedRealtime()
        val bitmap = (input as CapturedFrame).bitmap
        withTimeout(info.timeLimitMillis) {
            for (script in pools.pool.scripts()) {
                // CoroutineBlock2 variant 15: the frame through the script's recognizer, its task awaited.
                info.results.send(suspendCoroutineUninterceptedOrReturn { CoroutineBlock2(pools.recognizerFor(script), bitmap, null, it, 15).invoke(null, it) })
            }
        }
        Log.i("CytaNor/OCR", "recognition took ${SystemClock.elapsedRealtime() - started.element}ms")
    }
}
